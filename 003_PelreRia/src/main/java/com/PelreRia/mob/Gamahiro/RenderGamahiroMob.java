/*
 * Draws the entity with the given model, scaled up evenly by VISUAL_SCALE before drawing, and
 * always uses one fixed texture.
 */
package com.PelreRia.mob.Gamahiro;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGamahiroMob extends RenderLiving
{

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamahiro.png");
    private static final String __OBFID = "CL_00000984";

    /**
     * Scales the drawing by two on every axis; the entity's 6 by 6 hitbox stays the same.
     */
    public static final float VISUAL_SCALE = 2.0f;

    public RenderGamahiroMob(ModelBase model, float f1)
    {
        super(model, f1);
    }

    @Override
    protected void func_77041_b(net.minecraft.entity.EntityLivingBase entityLivingBase, float partialTicks)
    {
        GL11.glScalef(VISUAL_SCALE, VISUAL_SCALE, VISUAL_SCALE);
    }

    protected ResourceLocation getEntityTexture(EntityGamahiroMob mob)
    {
        return mobTextures;
    }

    @Override
    protected net.minecraft.util.ResourceLocation func_110775_a(net.minecraft.entity.Entity entity)
    {
        // Casts the entity to EntityGamahiroMob, so this renderer must only be given that type or
        // the cast throws.
        return getEntityTexture((EntityGamahiroMob) entity);
    }
}
