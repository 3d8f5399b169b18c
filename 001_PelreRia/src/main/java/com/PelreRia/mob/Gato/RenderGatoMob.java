/*
 * Draws the Gato entity with the model and shadow size given to the constructor, binding one fixed
 * texture resource for every entity.
 */
package com.PelreRia.mob.Gato;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGatoMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gato.png");
	private static final String OBF_ID = "CL_00000984";

	public RenderGatoMob(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityGatoMob entity) {
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast requires the entity to be an EntityGatoMob, and each such entity maps to the
		// same texture.
		return getEntityTexture((EntityGatoMob) entity);
	}
}
