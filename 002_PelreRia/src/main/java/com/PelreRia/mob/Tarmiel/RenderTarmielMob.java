/*
 * Draws Tarmiel entities through RenderLiving with the model passed in, and gives every entity one
 * shared texture.
 */
package com.PelreRia.mob.Tarmiel;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderTarmielMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Tarmiel.png");

    public RenderTarmielMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    private static final String __OBFID = "CL_00000984";

    protected ResourceLocation getEntityTexture(EntityTarmielMob entity) {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast assumes only EntityTarmielMob instances reach this renderer; any other Entity
        // throws ClassCastException.
        return getEntityTexture((EntityTarmielMob) entity);
    }
}
