/*
 * Loads the SasoriF OBJ mesh through AssetManager and keeps its named groups as the drawable
 * parts. The cast throws if the returned asset is not a WavefrontObject.
 */
package com.PelreRia.mob.SasoriF;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class SasoriF extends ModelCustomObj {

    public SasoriF(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("SasoriF", "crow:outros/models/mob/SasoriF.obj");
        parts = model.groupObjects;

        // Drawn full-bright, as the other puppets (SasoriPuppet, Hiruko).
        glow = true;
    }

}
