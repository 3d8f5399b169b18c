/*
 * Draws EntitySusanooPerfeitoItachiMob with one fixed texture. The model is scaled by 7.5 on every
 * axis and, while the entity reports isFlying, tilted 55 degrees about X around a shifted Y pivot.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSusanooPerfeitoItachiMob extends RenderLiving
{

	public static final float VISUAL_SCALE = 7.5F;
	public static final float FLY_PITCH = 55.0F;

	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:outros/models/mob/SusanooPerfeitoItachi.png");
	private static final String __OBFID = "CL_00000984";

	public RenderSusanooPerfeitoItachiMob(ModelBase modelBase, float f)
	{
		super(modelBase, f);
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float f1)
	{
		GL11.glScalef(VISUAL_SCALE, VISUAL_SCALE, VISUAL_SCALE);

		// Pitch the model forward around a pivot while flying
		if (entity instanceof EntitySusanooPerfeitoItachiMob
				&& ((EntitySusanooPerfeitoItachiMob) entity).isFlying())
		{
			// The translate, rotate, translate-back sequence turns the model about y = -1.333
			// instead of its origin. Dropping either translate would shift the model.
			float pivotY = -1.3333334F;
			GL11.glTranslatef(0.0F, pivotY, 0.0F);
			GL11.glRotatef(FLY_PITCH, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -pivotY, 0.0F);
		}
	}

	protected ResourceLocation getEntityTexture(EntitySusanooPerfeitoItachiMob entity)
	{
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The cast throws ClassCastException if this renderer is given any other entity type.
		return this.getEntityTexture((EntitySusanooPerfeitoItachiMob) entity);
	}

}
