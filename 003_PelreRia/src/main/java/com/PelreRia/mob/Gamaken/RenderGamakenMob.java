/*
 * Draws the Gamaken entity with one fixed texture, enlarging the model by VISUAL_SCALE just before
 * it is drawn. The generic texture hook casts to EntityGamakenMob, so this renderer is only usable
 * for that entity type.
 */
package com.PelreRia.mob.Gamaken;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGamakenMob extends RenderLiving {

    public static final float VISUAL_SCALE = 2.0F;

    private static final ResourceLocation mobTextures =
        new ResourceLocation("crow:outros/models/mob/Gamaken.png");
    private static final String __OBFID = "CL_00000984";

    public RenderGamakenMob(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        // glScalef multiplies the current matrix on all three axes, so 2.0 draws every model unit
        // as two; a part one block tall appears two blocks tall.
        GL11.glScalef(VISUAL_SCALE, VISUAL_SCALE, VISUAL_SCALE);
    }

    protected ResourceLocation getEntityTexture(EntityGamakenMob entity) {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityGamakenMob) entity);
    }
}
