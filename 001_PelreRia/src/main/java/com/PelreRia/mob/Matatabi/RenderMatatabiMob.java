/*
 * Renders Matatabi entities with the supplied model and shadow size; every instance uses the one
 * Matatabi.png texture.
 */
package com.PelreRia.mob.Matatabi;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderMatatabiMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Matatabi.png");
    private static final String __OBFID = "CL_00000984";

    public RenderMatatabiMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityMatatabiMob entity) {
        return mobTextures;
    }

    /**
     * Texture hook called by the engine; the cast throws ClassCastException for any entity that
     * isn't an EntityMatatabiMob.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityMatatabiMob) entity);
    }

}
