/*
 * Renders the mob through RenderLiving with a single texture: the lookup casts the entity to
 * EntityDemonMob and returns one shared ResourceLocation for every instance.
 */
package com.PelreRia.mob.Demon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderDemonMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Demon.png");

	private static final String __OBFID = "CL_00000984";

	public RenderDemonMob(ModelBase par1ModelBase, float par2) {
		super(par1ModelBase, par2);
	}

	protected ResourceLocation getEntityTexture(EntityDemonMob par1EntityDemonMob) {
		return this.mobTextures;
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity par1Entity) {
		// Passing an entity that is not an EntityDemonMob makes this cast throw
		// ClassCastException.
		return this.getEntityTexture((EntityDemonMob) par1Entity);
	}
}
