/*
 * Supplies the Mael3 texture to the living-entity renderer, which draws with whatever model and
 * shadow size its caller passes in.
 */
package com.PelreRia.mob.Mael3;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderMael3Mob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Mael3.png");
    private static final String __OBFID = "CL_00000984";

    public RenderMael3Mob(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getEntityTexture(EntityMael3Mob par1EntityPig)
    {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        // Casts to EntityMael3Mob, so rendering any other entity type with this renderer throws
        // ClassCastException.
        return this.getEntityTexture((EntityMael3Mob)par1Entity);
    }
}
