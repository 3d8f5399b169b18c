/*
 * Draws EntityHawkMomMob with a single texture from the crow domain, the same for every instance.
 */
package com.PelreRia.mob.HawkMom;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderHawkMomMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/HawkMom.png");
    private static final String __OBFID = "CL_00000984";

    public RenderHawkMomMob(ModelBase model, float shadow) {
        super(model, shadow);
    }

    protected ResourceLocation getEntityTexture(EntityHawkMomMob entity) {
        return mobTextures;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Any entity other than an EntityHawkMomMob makes this cast throw ClassCastException.
        return getEntityTexture((EntityHawkMomMob) entity);
    }
}
