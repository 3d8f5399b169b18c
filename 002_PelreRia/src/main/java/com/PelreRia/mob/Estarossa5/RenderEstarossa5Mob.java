/*
 * Renders EntityEstarossa5Mob using the model passed to the constructor and one fixed texture that
 * is returned for every instance.
 */
package com.PelreRia.mob.Estarossa5;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEstarossa5Mob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Estarossa5.png");                 
    private static final String __OBFID = "CL_00000984";

    public RenderEstarossa5Mob(ModelBase modelBase, float shadowSize)
    {         	
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityEstarossa5Mob entity)
    {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast throws ClassCastException for any other entity class, so this renderer fits
        // only EntityEstarossa5Mob.
        return this.getEntityTexture((EntityEstarossa5Mob)entity);
    }
}
