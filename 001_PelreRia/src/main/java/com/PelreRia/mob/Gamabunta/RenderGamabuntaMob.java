/*
 * Draws Gamabunta entities with the model given to the constructor and one fixed texture, which
 * func_110775_a returns for each entity after a cast.
 */
package com.PelreRia.mob.Gamabunta;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderGamabuntaMob extends RenderLiving
{
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/Gamabunta.png");
    private static final String __OBFID = "CL_00000984";

    public RenderGamabuntaMob(ModelBase ent, float size)
    {
        super(ent, size);
    }

    protected ResourceLocation getEntityTexture(EntityGamabuntaMob ent)
    {
        return mobTextures;
    }

    protected ResourceLocation func_110775_a(Entity ent)
    {
        // The cast throws ClassCastException if this renderer is ever handed an entity that is not
        // an EntityGamabuntaMob.
        return this.getEntityTexture((EntityGamabuntaMob)ent);
    }
}
