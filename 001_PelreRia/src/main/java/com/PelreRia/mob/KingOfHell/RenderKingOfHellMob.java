/*
 * Renders the KingOfHell mob with the model it is given, which can be the animated KingOfHell
 * model, and one fixed texture returned for every entity through a typed helper.
 */
package com.PelreRia.mob.KingOfHell;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderKingOfHellMob extends RenderLiving {

	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/KingOfHell.png");
	private static final String __OBFID = "CL_00000984";

	public RenderKingOfHellMob(ModelBase model, float usolala) {
		super(model, usolala);
	}

	protected ResourceLocation getEntityTexture(EntityKingOfHellMob entity) {
		return mobTextures;
	}

	/**
	 * The cast throws ClassCastException if this renderer is used for any entity class other than
	 * EntityKingOfHellMob.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityKingOfHellMob) entity);
	}

}
