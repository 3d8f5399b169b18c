// Stand-in for Forge 1.7.10's net.minecraftforge.client.IItemRenderer (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
    public static enum ItemRenderType {
        /**
         * Forge adds INVENTORY, FIRST_PERSON_MAP.
         */
        ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON
    }

    public static enum ItemRendererHelper {
    }

    boolean handleRenderType(ItemStack item, ItemRenderType type);

    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
