/*
 * Loads the SasoriM OBJ mesh through AssetManager and keeps its named groups as the drawable
 * parts. The cast throws if the returned asset is not a WavefrontObject.
 */
package com.PelreRia.mob.SasoriM;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class SasoriM extends ModelCustomObj {

    public SasoriM(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("SasoriM", "crow:outros/models/mob/SasoriM.obj");
        parts = model.groupObjects;

        // Drawn full-bright, as the other puppets (SasoriPuppet, Hiruko).
        glow = true;
    }

}
