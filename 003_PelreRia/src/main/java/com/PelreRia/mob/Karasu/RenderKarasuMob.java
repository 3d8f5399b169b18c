/*
 * Renders EntityKarasuMob through RenderPuppetBase and overrides only the texture lookup, so every
 * instance shares one texture resource.
 */
package com.PelreRia.mob.Karasu;

import com.PelreRia.jutsu.marionete.render.RenderPuppetBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderKarasuMob extends RenderPuppetBase {

	// Texture
	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:" + "outros/models/mob/" + "Karasu" + ".png"
	);

	private static final String __OBFID = "CL_00000984";

	public RenderKarasuMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityKarasuMob entity) {
		return mobTextures;
	}

	/**
	 * Texture hook called by the renderer. It casts to EntityKarasuMob, so it must receive only
	 * that type, and it always resolves to crow:outros/models/mob/Karasu.png.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityKarasuMob) entity);
	}

}
