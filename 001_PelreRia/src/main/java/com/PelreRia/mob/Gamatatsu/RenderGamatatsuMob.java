/*
 * Draws the Gamatatsu entity with the model and shadow size given to the constructor, binding one
 * fixed texture resource for every entity.
 */
package com.PelreRia.mob.Gamatatsu;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGamatatsuMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamatatsu.png");
	private static final String OBF_ID = "CL_00000984";

	public RenderGamatatsuMob(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityGamatatsuMob entity) {
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast requires the entity to be an EntityGamatatsuMob, and each such entity maps to
		// the same texture.
		return getEntityTexture((EntityGamatatsuMob) entity);
	}
}
