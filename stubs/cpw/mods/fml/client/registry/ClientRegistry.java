// Stand-in for Forge 1.7.10's cpw.mods.fml.client.registry.ClientRegistry (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

import java.util.ArrayList;
import java.util.List;

public class ClientRegistry {
    private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private static final List<Class<? extends TileEntity>> tileEntityClasses = new ArrayList<Class<? extends TileEntity>>();
    private static final List<TileEntitySpecialRenderer> tileEntityRenderers = new ArrayList<TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass,
            TileEntitySpecialRenderer specialRenderer) {
        // This is only recorded here, while Forge puts it in the tile entity render dispatcher's
        // map.
        tileEntityClasses.add(tileEntityClass);
        tileEntityRenderers.add(specialRenderer);
    }

    public static void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }

    /** Host: the special renderer bound to this tile entity class (last binding wins), or null. */
    public static TileEntitySpecialRenderer getSpecialRenderer(Class<? extends TileEntity> tileEntityClass) {
        for (int i = tileEntityClasses.size() - 1; i >= 0; i--) {
            if (tileEntityClasses.get(i) == tileEntityClass) {
                return tileEntityRenderers.get(i);
            }
        }
        return null;
    }
}
