/*
 * Loads the rasenShuriken OBJ model through AssetManager under the key rasenShuriken and exposes
 * its group objects as parts.
 */
package com.PelreRia.jutsu.RasenShuriken;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class RasenShurikenModel extends ModelCustomObjWF
{
	public RasenShurikenModel(float shadowSize)
	{
		model = (WavefrontObject) AssetManager.getObjModel("rasenShuriken", "crow:outros/models/jutsus/rasenShuriken.obj");
		parts = model.groupObjects;
	}
}
