/*
 * Builds the model from the OBJ that AssetManager returns for the key Tubarao, using that OBJ's
 * group objects as its drawable parts.
 */
package com.PelreRia.jutsu.Tubarao;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class TubaraoModel extends ModelCustomObjWF
{
	public TubaraoModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Tubarao", "crow:outros/models/jutsus/Tubarao.obj");
		this.parts = model.groupObjects;
	}
}
