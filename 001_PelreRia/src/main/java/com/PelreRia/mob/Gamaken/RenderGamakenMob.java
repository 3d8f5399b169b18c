/*
 * Draws the Gamaken entity with the model and shadow size given to the constructor, binding one
 * fixed texture resource for every entity.
 */
package com.PelreRia.mob.Gamaken;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGamakenMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamaken.png");
	private static final String OBF_ID = "CL_00000984";

	public RenderGamakenMob(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityGamakenMob entity) {
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast requires the entity to be an EntityGamakenMob, and each such entity maps to the
		// same texture.
		return getEntityTexture((EntityGamakenMob) entity);
	}
}
