/*
 * Forge item renderer that claims every render type and helper, so each view of the item goes
 * through renderItem; the OBJ model and texture are loaded once, when the class loads, and shared
 * by all calls.
 */
package com.PelreRia.block;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Edo Tensei block item as its closed coffin: body and lid of the block's model.
 */
public class ItemRenderEdoTensei implements IItemRenderer {

    private static final IModelCustom MODELO = AssetManager.getObjModelByPath("crow:outros/models/jutsus/EdoTensei.obj");
    private static final ResourceLocation TEXTURA = new ResourceLocation("crow:outros/models/jutsus/EdoTensei.png");

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) { return true; }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item,
                                          IItemRenderer.ItemRendererHelper helper) { return true; }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        GL11.glPushMatrix();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURA);
        // Only these two groups are drawn; any other group in the OBJ is left out of the item.
        MODELO.renderOnly("corpo", "tampa");
        GL11.glPopMatrix();
    }
}
