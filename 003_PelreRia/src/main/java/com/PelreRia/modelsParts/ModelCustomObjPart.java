package com.PelreRia.modelsParts;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A cosmetic body part drawn on a player, NPC or clone: bodyPart names the biped limb it follows
 * ("none" follows the body yaw plus modelOffset), and parts with alpha below 1 are drawn in the
 * translucent pass.
 */
public class ModelCustomObjPart extends ModelRenderer {

    /**
     * Default 1 is opaque; CrowPartGen enables blending only when alpha is below 1.
     */
    public float alpha = 1.0F;
    public String bodyPart = "none";
    /**
     * Three values, x, y and z.
     */
    public float[] modelOffset = new float[]{0F, 0F, 0F};

    public ModelCustomObjPart(ModelBase model) {
        super(model);
    }
}
