// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.ItemRenderer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    private final Minecraft mc;

    public ItemRenderer(Minecraft mc) {
        this.mc = mc;
    }

    /** renderItem: nothing is drawn. */
    public void func_78443_a(EntityLivingBase entity, ItemStack stack, int renderPass) {
    }
}
