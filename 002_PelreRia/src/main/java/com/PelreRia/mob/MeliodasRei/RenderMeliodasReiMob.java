/*
 * Points the living-entity renderer at the MeliodasRei texture. The model and shadow size come
 * from whoever constructs it.
 */
package com.PelreRia.mob.MeliodasRei;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderMeliodasReiMob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/MeliodasRei.png");
    private static final String __OBFID = "CL_00000984";

    public RenderMeliodasReiMob(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getEntityTexture(EntityMeliodasReiMob par1EntityPig)
    {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        // Because of this cast, the renderer must be used only for EntityMeliodasReiMob; other
        // entities raise ClassCastException.
        return this.getEntityTexture((EntityMeliodasReiMob)par1Entity);
    }
}
