/*
 * Builds the model from the OBJ that AssetManager returns for the key HandSnake, and uses that
 * OBJ's group objects as its drawable parts.
 */
package com.PelreRia.jutsu.HandSnake;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class HandSnakeModel extends ModelCustomObjWF
{
	public HandSnakeModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("HandSnake", "crow:outros/models/jutsus/HandSnake.obj");
		this.parts = model.groupObjects;
	}
}
