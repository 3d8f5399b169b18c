/*
 * Renders EntitySasoriPuppetMob through RenderPuppetBase and overrides only the texture lookup, so
 * every instance shares one texture.
 */
package com.PelreRia.mob.SasoriPuppet;

import com.PelreRia.jutsu.marionete.render.RenderPuppetBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSasoriPuppetMob extends RenderPuppetBase {

	/**
	 * The name is lowercase here, giving crow:outros/models/mob/sasoriPuppet.png, the same base
	 * name as the model's .obj file.
	 */
	private static final ResourceLocation mobTextures = new ResourceLocation(
			"crow:" + "outros/models/mob/" + "sasoriPuppet" + ".png"
	);

	public RenderSasoriPuppetMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntitySasoriPuppetMob entity) {
		return mobTextures;
	}

	/**
	 * The cast means this hook must receive only EntitySasoriPuppetMob.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntitySasoriPuppetMob) entity);
	}

}
