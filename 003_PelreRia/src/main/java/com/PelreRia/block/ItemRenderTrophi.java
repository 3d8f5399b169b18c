/*
 * Draws the trophy item by choosing one of ten OBJ models and textures from the stack's "tier" NBT
 * string. Every model and texture is loaded once in the static block, the first time the class is
 * used, by index in the same tier order as BlockObjTrophi. Rendering binds the chosen texture and
 * draws the whole model inside a pushed matrix, with no other transform.
 */
package com.PelreRia.block;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ItemRenderTrophi implements IItemRenderer {

    private static final String[] TIERS = {"D1","D2","C1","C2","B1","B2","A1","A2","S1","S2"};

    /**
     * These arrays line up with TIERS by index, so MODELS[i] and TEXTURES[i] always belong to the
     * same tier.
     */
    private static final IModelCustom[]     MODELS    = new IModelCustom[TIERS.length];
    private static final ResourceLocation[] TEXTURES  = new ResourceLocation[TIERS.length];

    static {
        for (int i = 0; i < TIERS.length; i++) {
            MODELS[i]   = AssetManager.getObjModelByPath("crow:outros/models/block/" + TIERS[i] + ".obj");
            TEXTURES[i] = new ResourceLocation("crow:outros/models/block/" + TIERS[i] + ".png");
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) { return true; }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item,
                                          IItemRenderer.ItemRendererHelper helper) { return true; }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        // A stack without NBT, or without a "tier" key, renders as D1.
        String tier = "D1";
        if (item.func_77942_o() && item.func_77978_p().func_74764_b("tier"))
            tier = item.func_77978_p().func_74779_i("tier");

        IModelCustom model   = MODELS[0];
        ResourceLocation texture = TEXTURES[0];
        // Matching ignores case. An unknown tier keeps index 0, the D1 model and texture.
        for (int i = 0; i < TIERS.length; i++) {
            if (TIERS[i].equalsIgnoreCase(tier)) { model = MODELS[i]; texture = TEXTURES[i]; break; }
        }

        GL11.glPushMatrix();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glScalef(1.0F, 1.0F, 1.0F);
        model.renderAll();
        GL11.glPopMatrix();
    }
}
