/*
 * Renderer for the Susanoo mob: the caller supplies the model and shadow size, and every instance
 * draws with one shared texture.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSusanooPerfeitoItachiMob extends RenderLiving {

	/**
	 * The part before the colon is the resource domain, and the rest is the path inside that
	 * domain.
	 */
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/SusanooPerfeitoItachi.png");
	private static final String __OBFID = "CL_00000984";

	public RenderSusanooPerfeitoItachiMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntitySusanooPerfeitoItachiMob Entity) {
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Anything other than an EntitySusanooPerfeitoItachiMob makes this cast throw
		// ClassCastException.
		return this.getEntityTexture((EntitySusanooPerfeitoItachiMob) entity);
	}

}
