/*
 * Renders EntitySasoriMMob through RenderPuppetBase and overrides only the texture lookup, so
 * every instance shares one texture resource.
 */
package com.PelreRia.mob.SasoriM;

import com.PelreRia.jutsu.marionete.render.RenderPuppetBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderSasoriMMob extends RenderPuppetBase {

    // Texture
    private static final ResourceLocation mobTextures = new ResourceLocation(
            "crow:" + "outros/models/mob/" + "SasoriM" + ".png"
    );

    private static final String __OBFID = "CL_00000984";

    /**
     * Passes the model and shadow size unchanged to RenderPuppetBase.
     */
    public RenderSasoriMMob(ModelBase modelBase, float shadowSize) {
        super(modelBase, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntitySasoriMMob entitySasoriMMob) {
        return mobTextures;
    }

    /**
     * Texture hook called by the renderer. It casts to EntitySasoriMMob, so it must receive only
     * that type, and it always resolves to crow:outros/models/mob/SasoriM.png.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntitySasoriMMob) entity);
    }

}
