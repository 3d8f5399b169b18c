/*
 * Maps every entity this renderer draws to one texture in the crow domain, with the model and
 * float forwarded to RenderLiving.
 */
package com.PelreRia.mob.Shima;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderShimaMob extends RenderLiving
{
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Shima.png");
	private static final String __OBFID = "CL_00000984";
	
	public RenderShimaMob(ModelBase par1ModelBase, float par2)
	{
		super(par1ModelBase, par2);
	}
	
	protected ResourceLocation getEntityTexture(EntityShimaMob entity)
	{
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Any entity that is not an EntityShimaMob makes this cast throw ClassCastException; a
		// valid one always gets the same texture.
		return this.getEntityTexture((EntityShimaMob) entity);
	}
}
