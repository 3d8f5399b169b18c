/*
 * Loads the Akamaru OBJ mesh through AssetManager under the key "Akamaru", and exposes the mesh's
 * group objects as this model's parts.
 */
package com.PelreRia.mob.Akamaru;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Akamaru extends ModelCustomObj
{
	public Akamaru(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Akamaru", "crow:outros/models/mob/Akamaru.obj");
		this.parts = model.groupObjects;
	}
}
