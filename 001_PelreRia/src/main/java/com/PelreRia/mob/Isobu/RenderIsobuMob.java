/*
 * Renders the Isobu entity with the supplied model and shadow size, always binding one fixed
 * texture.
 */
package com.PelreRia.mob.Isobu;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderIsobuMob extends RenderLiving{

	/**
	 * One texture location shared by every instance of this renderer.
	 */
	private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Isobu.png");
	private static final String __OBFID = "CL_00000984";

    public RenderIsobuMob(ModelBase modelBase, float shadowSize){
    	super(modelBase, shadowSize);
    }
    
    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityIsobuMob mob)
    {
        return mobTextures;
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast throws ClassCastException if this renderer is registered for any other entity
		// class.
		return this.getEntityTexture((EntityIsobuMob) entity);
	}
	
}
