/*
 * Gives one mob type its texture: the generic texture hook casts the entity and hands it to a
 * typed overload, which returns a single shared ResourceLocation.
 */
package com.PelreRia.mob.PainRino;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPainRinoMob extends RenderLiving 
{
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/PainRino.png");
	private static final String __OBFID = "CL_00000984";
	
	public RenderPainRinoMob(ModelBase model, float scale) 
	{
		super(model, scale);
	}
	
	protected ResourceLocation getEntityTexture(EntityPainRinoMob entity) 
	{
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The cast throws ClassCastException if this renderer is given an entity of any other
		// class.
		return this.getEntityTexture((EntityPainRinoMob) entity);
	}
}
