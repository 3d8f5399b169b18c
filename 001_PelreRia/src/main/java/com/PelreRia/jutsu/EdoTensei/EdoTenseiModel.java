/*
 * Loads the EdoTensei Wavefront model through AssetManager under the key "EdoTensei" and keeps its
 * group objects as the model's parts.
 */
package com.PelreRia.jutsu.EdoTensei;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class EdoTenseiModel extends ModelCustomObjWF
{
    // Private
    // -------------------------
	float maxLeg;

	// Constructor
    // -------------------------

	public EdoTenseiModel(float shadowSize)
    {
        model = (WavefrontObject) AssetManager.getObjModel("EdoTensei", "crow:outros/models/jutsus/EdoTensei.obj");
        parts = model.groupObjects;
    }
}
