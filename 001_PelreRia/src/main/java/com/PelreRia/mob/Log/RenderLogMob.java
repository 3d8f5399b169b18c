/*
 * Renders log entities with the given model and shadow size, always binding the single Log.png
 * texture.
 */
package com.PelreRia.mob.Log;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLogMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/jutsus/Log.png");
    private static final String __OBFID = "CL_00000984";

    public RenderLogMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityLogMob entity) {
        return mobTextures;
    }

    /**
     * Engine texture hook; the cast throws ClassCastException if this renderer is assigned to any
     * entity that isn't an EntityLogMob.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityLogMob) entity);
    }

}
