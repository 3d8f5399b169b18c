/*
 * Loads the Kuroari OBJ mesh through AssetManager and keeps its named groups as the drawable
 * parts. The cast throws if the returned asset is not a WavefrontObject.
 */
package com.PelreRia.mob.Kuroari;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Kuroari extends ModelCustomObj {

    public Kuroari(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("Kuroari", "crow:outros/models/mob/Kuroari.obj");
        parts = model.groupObjects;

        // Drawn full-bright, as the other puppets (SasoriPuppet, Hiruko).
        glow = true;
    }

}
