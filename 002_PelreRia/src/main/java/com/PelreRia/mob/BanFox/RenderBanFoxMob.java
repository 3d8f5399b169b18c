/*
 * Renders with one fixed texture: every entity gets the same static ResourceLocation. The
 * inherited texture lookup casts its argument and then delegates to the typed overload.
 */
package com.PelreRia.mob.BanFox;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBanFoxMob extends RenderLiving {
	
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/BanFox.png");
	private static final String __OBFID = "CL_00000984";

	public RenderBanFoxMob(ModelBase modelBase, float shadow) {
		super(modelBase, shadow);
	}
	
	protected ResourceLocation getEntityTexture(EntityBanFoxMob entityLiving) {
		return mobTextures;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		// An entity that is not an EntityBanFoxMob throws ClassCastException here, so this
		// renderer may only be given instances of that class.
		return getEntityTexture((EntityBanFoxMob) entity);
	}

}
