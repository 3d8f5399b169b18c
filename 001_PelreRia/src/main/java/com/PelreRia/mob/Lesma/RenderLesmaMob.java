/*
 * Renders the Lesma mob with the model it is given, such as the Lesma OBJ model, and one fixed
 * texture returned through a typed helper.
 */
package com.PelreRia.mob.Lesma;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLesmaMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Lesma.png");
	private static final String __OBFID = "CL_00000984";

	public RenderLesmaMob(ModelBase model, float usolala) {
		super(model, usolala);
	}

	protected ResourceLocation getEntityTexture(EntityLesmaMob entity) {
		return mobTextures;
	}

	/**
	 * The cast throws ClassCastException if this renderer is bound to any entity class other than
	 * EntityLesmaMob.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityLesmaMob) entity);
	}

}
