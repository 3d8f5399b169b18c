/*
 * Renderer for the Tonton mob: the caller supplies the model and shadow size, and every instance
 * uses one texture.
 */
package com.PelreRia.mob.Tonton;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTontonMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Tonton.png");
	private static final String __OBFID = "CL_00000984";

	public RenderTontonMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityTontonMob Entity) {
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Passing any other entity type makes this cast throw ClassCastException.
		return this.getEntityTexture((EntityTontonMob) entity);
	}

}
