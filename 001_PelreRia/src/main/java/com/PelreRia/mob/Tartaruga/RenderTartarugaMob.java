/*
 * Renderer for the Tartaruga mob: the caller supplies the model and shadow size, and every
 * instance uses one texture.
 */
package com.PelreRia.mob.Tartaruga;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTartarugaMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Tartaruga.png");
	private static final String __OBFID = "CL_00000984";

	public RenderTartarugaMob(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityTartarugaMob Entity) {
		return mobTextures;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Passing any other entity type makes this cast throw ClassCastException.
		return this.getEntityTexture((EntityTartarugaMob) entity);
	}

}
