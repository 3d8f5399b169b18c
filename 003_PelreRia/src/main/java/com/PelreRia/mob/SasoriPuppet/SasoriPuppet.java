/*
 * Loads the sasoriPuppet Wavefront model through AssetManager, exposes its group objects as parts,
 * sets the body part's center at Y 2, and turns glow on.
 */
package com.PelreRia.mob.SasoriPuppet;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class SasoriPuppet extends ModelCustomObj {
    
    public SasoriPuppet (float shadowSize) {
        model = (WavefrontObject)AssetManager.getObjModel(
            "sasoriPuppet",
            "crow:outros/models/mob/sasoriPuppet.obj"
        );

        // This must follow the load because parts come from the loaded model. The cast above
        // throws if AssetManager returns another model class.
        parts = model.groupObjects;

        setPartCenter("body", 0, 2, 0);
        glow = true;
    }

    @Override
    public void animatePart(String partName, Entity entity, float ticks, float limb, float swing, float headYaw, float headPitch, float scale) {
        // Base animation runs first, and the calls after it pass only zeros.
        super.animatePart(partName, entity, ticks, limb, swing, headYaw, headPitch, scale);

        rotate(0, 0, 0, 0);
        rotate(0, 0, 0);
        translate(0, 0, 0);
    }

}
