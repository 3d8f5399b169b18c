/*
 * Renders EntityQuadroMob through RenderLiving, using the given model and one fixed texture for
 * every instance.
 */
package com.PelreRia.mob.Quadro;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderQuadroMob extends RenderLiving {
    
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/quadro.png");
    private static final String __OBFID = "CL_00000984";

    public RenderQuadroMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityQuadroMob entity) {
        return mobTextures;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException for any other entity type, so this renderer fits only
        // EntityQuadroMob.
        return getEntityTexture((EntityQuadroMob) entity);
    }
}
