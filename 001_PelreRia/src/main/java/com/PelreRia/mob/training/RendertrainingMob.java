/*
 * RenderLiving subclass that gives every training entity the same fixed texture; the generic
 * texture hook casts its Entity argument and hands it to the typed getter.
 */
package com.PelreRia.mob.training;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RendertrainingMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/training.png");

    public RendertrainingMob(ModelBase par1ModelBase, float par2) {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getEntityTexture(EntitytrainingMob training) {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity p_110775_1_) {
        // Any argument that is not an EntitytrainingMob makes this cast throw ClassCastException.
        return this.getEntityTexture((EntitytrainingMob) p_110775_1_);
    }
}
