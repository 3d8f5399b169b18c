/*
 * Renders EntityEstarossa6Mob using the model passed to the constructor and a single texture
 * location returned for every instance.
 */
package com.PelreRia.mob.Estarossa6;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEstarossa6Mob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Estarossa6.png");                 
    private static final String __OBFID = "CL_00000984";

    public RenderEstarossa6Mob(ModelBase modelBase, float shadowSize)
    {         	
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityEstarossa6Mob entity)
    {
        return mobTextures;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast throws ClassCastException for any entity that is not an EntityEstarossa6Mob, so
        // this renderer must only be bound to that class.
        return this.getEntityTexture((EntityEstarossa6Mob)entity);
    }
}
