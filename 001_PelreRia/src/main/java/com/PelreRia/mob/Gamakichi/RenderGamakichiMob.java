/*
 * Draws the Gamakichi entity with the model and shadow size given to the constructor, binding one
 * fixed texture resource for every entity.
 */
package com.PelreRia.mob.Gamakichi;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGamakichiMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamakichi.png");
	private static final String OBF_ID = "CL_00000984";

	public RenderGamakichiMob(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityGamakichiMob entity) {
		return mobTextures;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast requires the entity to be an EntityGamakichiMob, and each such entity maps to
		// the same texture.
		return getEntityTexture((EntityGamakichiMob) entity);
	}
}
