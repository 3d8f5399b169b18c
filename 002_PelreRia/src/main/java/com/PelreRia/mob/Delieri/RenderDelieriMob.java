/*
 * Renders the Delieri entity with the given model and one fixed texture. The texture hook casts
 * the entity and delegates to getEntityTexture, which returns the single shared ResourceLocation.
 */
package com.PelreRia.mob.Delieri;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderDelieriMob extends RenderLiving {
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Delieri.png");
	private static final String __OBFID = "CL_00000984";

	public RenderDelieriMob(ModelBase par1ModelBase, float par2) {
		super(par1ModelBase, par2);
	}


	protected ResourceLocation getEntityTexture(EntityDelieriMob entity) {
		return mobTextures;
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		// A ClassCastException results if this renderer receives an entity that is not an
		// EntityDelieriMob.
		return this.getEntityTexture((EntityDelieriMob)entity);
	}
}
