/*
 * Draws the Kokuo mob with the model passed in and a single constant texture, which the
 * texture-lookup override fetches through a typed helper.
 */
package com.PelreRia.mob.Kokuo;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderKokuoMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Kokuo.png");
	private static final String __OBFID = "CL_00000984";

	public RenderKokuoMob(ModelBase model, float usolala) {
		super(model, usolala);
	}

	protected ResourceLocation getEntityTexture(EntityKokuoMob entity) {
		return mobTextures;
	}

	/**
	 * The cast throws ClassCastException if this renderer is bound to any entity class other than
	 * EntityKokuoMob.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityKokuoMob) entity);
	}

}
