// Stand-in for Forge 1.7.10's cpw.mods.fml.common.registry.GameRegistry (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Registers items/blocks in Item.field_150901_e / Block.field_149771_c under "crow:" + name. */
public class GameRegistry {
    /**
     * Every name gets this prefix; Forge prefixes the modid of the mod being loaded at the time.
     */
    private static final String MODID = "crow";
    private static final Map<String, Class<? extends TileEntity>> tileEntities =
            new HashMap<String, Class<? extends TileEntity>>();

    public static void registerItem(Item item, String name) {
        Item.field_150901_e.func_82595_a(MODID + ":" + name, item);
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
        Block.field_149771_c.func_82595_a(MODID + ":" + name, block);
        if (itemclass != null) {
            Item.field_150901_e.func_82595_a(MODID + ":" + name, newItemBlock(itemclass, block));
        }
        return block;
    }

    private static ItemBlock newItemBlock(Class<? extends ItemBlock> itemclass, Block block) {
        try {
            // Any declared one-argument constructor whose parameter accepts the block is used,
            // even a non-public one; Forge looks up a public constructor taking Block.
            for (Constructor<?> c : itemclass.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 1 && p[0].isInstance(block)) {
                    c.setAccessible(true);
                    return (ItemBlock) c.newInstance(block);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create item block " + itemclass.getName(), e);
        }
        throw new RuntimeException("No (Block) constructor in " + itemclass.getName());
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        if (tileEntities.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        tileEntities.put(id, tileEntityClass);
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    public static Item findItem(String modId, String name) {
        Object o = Item.field_150901_e.func_82594_a(modId + ":" + name);
        return o instanceof Item ? (Item) o : null;
    }

    public static Block findBlock(String modId, String name) {
        Object o = Block.field_149771_c.func_82594_a(modId + ":" + name);
        return o instanceof Block ? (Block) o : null;
    }
}
