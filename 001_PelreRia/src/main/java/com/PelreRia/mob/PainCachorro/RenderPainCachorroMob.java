/*
 * Renders PainCachorro entities with the supplied model and shadow size, always binding the single
 * PainCachorro.png texture.
 */
package com.PelreRia.mob.PainCachorro;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPainCachorroMob extends RenderLiving {

    private static final ResourceLocation mobTextures = new ResourceLocation("crow:outros/models/mob/PainCachorro.png");
    private static final String __OBFID = "CL_00000984";

    public RenderPainCachorroMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityPainCachorroMob entity) {
        return mobTextures;
    }

    /**
     * Texture hook invoked by the engine; the cast throws ClassCastException if this renderer
     * receives anything other than an EntityPainCachorroMob.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityPainCachorroMob) entity);
    }

}
