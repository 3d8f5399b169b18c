// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderItem (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderItem extends Render {
    public RenderItem() {
        this.field_76989_e = 0.15F;
    }

    /** doRender: nothing is drawn. */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** getEntityTexture */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // This stub always returns null. The game returns the item's sprite sheet.
        return null;
    }

    /** renderItemAndEffectIntoGUI: nothing is drawn. */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }
}
