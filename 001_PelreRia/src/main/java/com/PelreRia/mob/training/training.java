/*
 * Loads the training OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.training;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class training extends ModelCustomObj
{
	public training(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("training", "crow:outros/models/mob/training.obj");
		this.parts = model.groupObjects;
	}
}
