/*
 * Renders EntityReiDemonioMob through RenderLiving, using the given model and one fixed texture
 * shared by every instance.
 */
package com.PelreRia.mob.ReiDemonio;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderReiDemonioMob extends RenderLiving {
    
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/ReiDemonio.png");
    private static final String __OBFID = "CL_00000984";

    public RenderReiDemonioMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityReiDemonioMob entity) {
        return mobTextures;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException for any other entity type, so this renderer fits only
        // EntityReiDemonioMob.
        return getEntityTexture((EntityReiDemonioMob) entity);
    }
}
