/*
 * Supplies the texture used when drawing EntitySusanoo2Mob; the model and float go unchanged to
 * RenderLiving, and every entity resolves to mobTextures regardless of its state.
 */
package com.PelreRia.mob.Susanoo2;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSusanoo2Mob extends RenderLiving
{
	private static final ResourceLocation mobTextures  = new ResourceLocation("crow:outros/models/mob/susanoo1I.png");
	private static final ResourceLocation mobTextures2 = new ResourceLocation("crow:outros/models/mob/susanoo1S.png");
	private static final String __OBFID = "CL_00000984";
	
	public RenderSusanoo2Mob(ModelBase par1ModelBase, float par2)
	{
		super(par1ModelBase, par2);
	}
	
	protected ResourceLocation getEntityTexture(EntitySusanoo2Mob entity)
	{
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Entities that are not EntitySusanoo2Mob make this cast throw ClassCastException.
		return this.getEntityTexture((EntitySusanoo2Mob) entity);
	}
}
