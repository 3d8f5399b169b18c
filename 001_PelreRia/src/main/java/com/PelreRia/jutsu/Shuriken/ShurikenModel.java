/*
 * Loads the shuriken OBJ model through AssetManager under the key ShurikenT and exposes its group
 * objects as parts.
 */
package com.PelreRia.jutsu.Shuriken;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class ShurikenModel extends ModelCustomObjWF {

	public ShurikenModel(float f) {
		model = (WavefrontObject) AssetManager.getObjModel("ShurikenT", "crow:outros/models/jutsus/Shuriken.obj");
		parts = model.groupObjects;
	}
}
