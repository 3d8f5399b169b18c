/*
 * Renders with one fixed texture: every entity gets the same static ResourceLocation. The
 * inherited texture lookup casts its argument and then delegates to the typed overload.
 */
package com.PelreRia.mob.Cabeca;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderCabecaMob extends RenderLiving {
	
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Cabeca.png");
	private static final String __OBFID = "CL_00000984";

	public RenderCabecaMob(ModelBase modelBase, float shadow) {
		super(modelBase, shadow);
	}
	
	protected ResourceLocation getEntityTexture(EntityCabecaMob entityLiving) {
		return mobTextures;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		// An entity that is not an EntityCabecaMob throws ClassCastException here, so this
		// renderer may only be given instances of that class.
		return getEntityTexture((EntityCabecaMob) entity);
	}

}
