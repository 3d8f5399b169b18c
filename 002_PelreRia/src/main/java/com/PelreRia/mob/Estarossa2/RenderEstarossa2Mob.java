/*
 * Renders the Estarossa2 mob with the supplied model and shadow size, always binding one fixed
 * texture.
 */
package com.PelreRia.mob.Estarossa2;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEstarossa2Mob extends RenderLiving {

    /** Local do meu arquivo .png */
    private static final ResourceLocation mobTextures = new ResourceLocation("crow:models/mob/Estarossa2.png");
    private static final String __OBFID = "CL_00000984";

    public RenderEstarossa2Mob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityEstarossa2Mob entityMobForge) {
        return mobTextures;
    }

    /**
     * Casts to EntityEstarossa2Mob, so any other entity type passed here throws a
     * ClassCastException; the returned texture never depends on the entity.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityEstarossa2Mob) entity);
    }
}
