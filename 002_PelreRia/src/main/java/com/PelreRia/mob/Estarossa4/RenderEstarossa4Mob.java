/*
 * Draws the mob with the model and shadow size it is given, binding the same fixed texture for
 * every entity it renders.
 */
package com.PelreRia.mob.Estarossa4;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEstarossa4Mob extends RenderLiving {
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Estarossa4.png");
	private static final String __OBFID = "CL_00000984";

	public RenderEstarossa4Mob(ModelBase model, float shadow) {

		super(model, shadow);

	}

	protected ResourceLocation getEntityTexture(EntityEstarossa4Mob entity) {

		return mobTextures;

	}

	protected ResourceLocation func_110775_a(Entity entity) {

		// The cast throws ClassCastException if this renderer is handed any entity that is not an
		// EntityEstarossa4Mob.
		return this.getEntityTexture((EntityEstarossa4Mob) entity);

	}

}
