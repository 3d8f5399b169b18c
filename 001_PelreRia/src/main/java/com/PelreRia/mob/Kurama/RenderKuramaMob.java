/*
 * Renders the Kurama mob with the given model and one constant texture; the renderer's texture
 * lookup routes through a typed helper that returns it unchanged.
 */
package com.PelreRia.mob.Kurama;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderKuramaMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Kurama.png");
	private static final String __OBFID = "CL_00000984";

	public RenderKuramaMob(ModelBase model, float usolala) {
		super(model, usolala);
	}

	protected ResourceLocation getEntityTexture(EntityKuramaMob entity) {
		return mobTextures;
	}

	/**
	 * The cast throws ClassCastException if this renderer is registered for any entity class other
	 * than EntityKuramaMob.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityKuramaMob) entity);
	}

}
