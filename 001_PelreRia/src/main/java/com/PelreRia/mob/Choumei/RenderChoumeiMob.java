/*
 * Gives the Choumei entity one fixed texture for the living-entity renderer, which is built with
 * whatever model and float the caller passes.
 */
package com.PelreRia.mob.Choumei;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderChoumeiMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Choumei.png");
    private static final String __OBFID = "CL_00000984";

    public RenderChoumeiMob(ModelBase par1ModelBase, float par2) {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getEntityTexture(EntityChoumeiMob choumei) {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity p_110775_1_) {
        // The typed overload does not override the base method, so this override routes to it. The
        // cast throws ClassCastException for any other entity type.
        return this.getEntityTexture((EntityChoumeiMob) p_110775_1_);
    }
}
