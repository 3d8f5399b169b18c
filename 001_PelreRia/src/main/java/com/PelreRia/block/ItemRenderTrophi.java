/*
 * Draws the trophy item with a 3D OBJ model and texture chosen by the stack's "tier" NBT value.
 * Both arrays are filled once in the static block when the class is initialised, so each render
 * call only indexes into them. Every render type is handled and every helper accepted, and the
 * matched model is drawn inside a pushed matrix that is popped afterwards.
 */
package com.PelreRia.block;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ItemRenderTrophi implements IItemRenderer 
{
    /**
     * A private copy of the tier codes in BlockObjTrophi.TIERS order; MODELS[i] and TEXTURES[i]
     * belong to TIERS[i], loaded from "crow:outros/models/block/<tier>.obj" and the matching
     * ".png".
     */
    private static final String[] TIERS = { "D1","D2","C1","C2","B1","B2","A1","A2","S1","S2" };
    private static final IModelCustom[] MODELS = new IModelCustom[TIERS.length];
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[TIERS.length];

    static {
        for (int i = 0; i < TIERS.length; i++) {
            MODELS[i] = AdvancedModelLoader.loadModel(new ResourceLocation("crow:outros/models/block/" + TIERS[i] + ".obj"));
            TEXTURES[i] = new ResourceLocation("crow:outros/models/block/" + TIERS[i] + ".png");
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        // A missing tag or key leaves D1, and an unmatched tier keeps the index-0 model and
        // texture chosen below.
        String tier = "D1";
        if (item.func_77942_o() && item.func_77978_p().func_74764_b("tier")) {
            tier = item.func_77978_p().func_74779_i("tier");
        }

        IModelCustom model = MODELS[0];
        ResourceLocation texture = TEXTURES[0];

        for (int i = 0; i < TIERS.length; i++) {
            if (TIERS[i].equalsIgnoreCase(tier)) {
                model = MODELS[i];
                texture = TEXTURES[i];
                break;
            }
        }

        // Pushing and popping the matrix keeps the scale from carrying into later drawing.
        GL11.glPushMatrix();

        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

        // A scale of 1.0 leaves the model at its authored size; this one value resizes the item
        // model in every view.
        float scale = 1.0f;

        GL11.glScalef(scale, scale, scale);
        model.renderAll();

        GL11.glPopMatrix();
    }
}
