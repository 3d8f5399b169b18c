/*
 * Renders EntityKuroariMob through RenderPuppetBase and overrides only the texture lookup, so
 * every instance shares one texture resource.
 */
package com.PelreRia.mob.Kuroari;

import com.PelreRia.jutsu.marionete.render.RenderPuppetBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderKuroariMob extends RenderPuppetBase {

	// Texture
	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:" + "outros/models/mob/" + "Kuroari" + ".png"
	);

	private static final String __OBFID = "CL_00000984";

	public RenderKuroariMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityKuroariMob entity) {
		return mobTextures;
	}

	/**
	 * Texture hook called by the renderer. It casts to EntityKuroariMob, so it must receive only
	 * that type, and it always resolves to crow:outros/models/mob/Kuroari.png.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityKuroariMob) entity);
	}

}
