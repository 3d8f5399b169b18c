// Stand-in for Forge 1.7.10's net.minecraftforge.common.util.EnumHelper (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.common.util;

import net.minecraft.item.Item;


/** addToolMaterial creates a new Item.ToolMaterial constant with its numbers at run time, as Forge does. */
public class EnumHelper {

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return Item.ToolMaterial.addMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }
}
