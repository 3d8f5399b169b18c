/*
 * Draws Gamahiro entities with the model given to the constructor and one fixed texture, which
 * func_110775_a returns for each entity after a cast.
 */
package com.PelreRia.mob.Gamahiro;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGamahiroMob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamahiro.png");
    private static final String __OBFID = "CL_00000984";

    public RenderGamahiroMob(ModelBase ent, float size)
    {
        super(ent, size);
    }

    protected ResourceLocation getEntityTexture(EntityGamahiroMob ent)
    {
        return mobTextures;
    }

    protected ResourceLocation func_110775_a(Entity ent)
    {
        // The cast throws ClassCastException if this renderer is ever handed an entity that is not
        // an EntityGamahiroMob.
        return this.getEntityTexture((EntityGamahiroMob)ent);
    }
}
