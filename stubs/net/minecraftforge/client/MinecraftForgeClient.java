// Stand-in for Forge 1.7.10's net.minecraftforge.client.MinecraftForgeClient (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client;

import net.minecraft.item.Item;

import java.util.IdentityHashMap;
import java.util.Map;

public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> itemRenderers = new IdentityHashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        itemRenderers.put(item, renderer);
    }

    /** Host getter: the renderer registered for this item (for any render type), or null. */
    public static IItemRenderer getItemRenderer(Item item, IItemRenderer.ItemRenderType type) {
        // Type ignored; Forge checks handleRenderType first.
        return itemRenderers.get(item);
    }
}
