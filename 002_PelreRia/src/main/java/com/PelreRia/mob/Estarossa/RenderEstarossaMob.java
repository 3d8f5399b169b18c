/*
 * Renders the Estarossa mob with whatever model it is constructed with, always binding the same
 * texture.
 */
package com.PelreRia.mob.Estarossa;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEstarossaMob extends RenderLiving {

    /** Local do meu arquivo .png */
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Estarossa.png");
    private static final String __OBFID = "CL_00000984";

    public RenderEstarossaMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityEstarossaMob entityMobForge) {
        return mobTextures;
    }

    /**
     * Casts to EntityEstarossaMob, so passing any other entity type throws a ClassCastException;
     * the argument itself never changes the texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityEstarossaMob) entity);
    }
}
