/*
 * Loads the Karasu OBJ mesh through AssetManager and keeps its named groups as the drawable parts.
 * The cast throws if the returned asset is not a WavefrontObject.
 */
package com.PelreRia.mob.Karasu;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Karasu extends ModelCustomObj {

    public Karasu(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("Karasu", "crow:outros/models/mob/Karasu.obj");
        parts = model.groupObjects;

        // Drawn full-bright, as the other puppets (SasoriPuppet, Hiruko).
        glow = true;
    }

}
