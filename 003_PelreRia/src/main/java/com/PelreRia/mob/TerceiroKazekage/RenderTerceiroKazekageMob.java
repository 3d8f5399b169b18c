/*
 * Draws the TerceiroKazekage mob through RenderPuppetBase, always binding one fixed texture. The
 * typed getter below serves the generic texture lookup for every entity this renderer handles.
 */
package com.PelreRia.mob.TerceiroKazekage;

import com.PelreRia.jutsu.marionete.render.RenderPuppetBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTerceiroKazekageMob extends RenderPuppetBase {

	// Texture
	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:" + "outros/models/mob/" + "TerceiroKazekage" + ".png"
	);

	public RenderTerceiroKazekageMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityTerceiroKazekageMob entity) {
		return mobTextures;
	}

	/**
	 * Casts to the mob type, so this renderer must only be registered for
	 * EntityTerceiroKazekageMob; any other entity throws ClassCastException.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityTerceiroKazekageMob) entity);
	}

}
