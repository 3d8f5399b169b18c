/*
 * Renders the mob through RenderLiving with one texture: the lookup casts the entity to
 * EntityDemon2Mob and returns a single shared ResourceLocation for every instance.
 */
package com.PelreRia.mob.Demon2;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderDemon2Mob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Demon2.png");

	private static final String __OBFID = "CL_00000984";

	public RenderDemon2Mob(ModelBase par1ModelBase, float par2) {
		super(par1ModelBase, par2);
	}

	protected ResourceLocation getEntityTexture(EntityDemon2Mob par1EntityDemon2Mob) {
		return this.mobTextures;
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity par1Entity) {
		// Passing any entity that is not an EntityDemon2Mob makes this cast throw
		// ClassCastException.
		return this.getEntityTexture((EntityDemon2Mob) par1Entity);
	}
}
