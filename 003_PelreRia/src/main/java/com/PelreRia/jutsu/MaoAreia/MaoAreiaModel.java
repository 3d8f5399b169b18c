/*
 * Fetches the MaoAreia OBJ from the asset manager by name and path, and uses its group objects as
 * the animated parts.
 */
package com.PelreRia.jutsu.MaoAreia;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class MaoAreiaModel extends ModelCustomObjWF
{
	public MaoAreiaModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("MaoAreia", "crow:outros/models/jutsus/MaoAreia.obj");
		this.parts = model.groupObjects;
	}
}
