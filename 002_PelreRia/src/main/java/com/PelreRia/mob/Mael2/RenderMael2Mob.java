/*
 * Renders EntityMael2Mob with the given model and shadow size, always binding the texture
 * crow:models/mob/Mael2.png.
 */
package com.PelreRia.mob.Mael2;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderMael2Mob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:models/mob/Mael2.png");
	private static final String __OBFID = "CL_00000984";

	public RenderMael2Mob(ModelBase p_i1262_1_, float p_i1262_2_) {
		super(p_i1262_1_, p_i1262_2_);
	}

	protected ResourceLocation getEntityTexture(EntityMael2Mob p_110775_1_) {
		return mobTextures;
	}

	protected ResourceLocation func_110775_a(Entity p_110775_1_) {
		// This renderer must be registered only for EntityMael2Mob, since the cast throws
		// ClassCastException for any other entity.
		return this.getEntityTexture((EntityMael2Mob) p_110775_1_);
	}

}
