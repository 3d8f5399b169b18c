/*
 * Renders the Deidad entity with the model passed in and one fixed texture. The texture hook casts
 * the entity and delegates to getEntityTexture, which returns the same shared ResourceLocation for
 * every instance.
 */
package com.PelreRia.mob.Deidad;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderDeidadMob extends RenderLiving {
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Deidad.png");
    private static final String __OBFID = "CL_00000984";

    public RenderDeidadMob(ModelBase par1ModelBase, float par2) {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getEntityTexture(EntityDeidadMob entity) {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException if this renderer is handed any entity that is not an
        // EntityDeidadMob.
        return this.getEntityTexture((EntityDeidadMob) entity);
    }
}
