/*
 * Loads the TerceiroKazekage OBJ mesh through AssetManager, keeps its named groups as the drawable
 * parts, and marks glow. The cast throws if the asset is not a WavefrontObject.
 */
package com.PelreRia.mob.TerceiroKazekage;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class TerceiroKazekage extends ModelCustomObj {

    public TerceiroKazekage(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("TerceiroKazekage", "crow:outros/models/mob/TerceiroKazekage.obj");
        parts = model.groupObjects;

        // Drawn full-bright, as the other puppets (SasoriPuppet, Hiruko).
        glow = true;
    }

}
