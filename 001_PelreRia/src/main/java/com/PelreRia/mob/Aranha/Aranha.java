/*
 * Loads the Aranha OBJ mesh through AssetManager under the key "Aranha", and exposes the mesh's
 * group objects as this model's parts.
 */
package com.PelreRia.mob.Aranha;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Aranha extends ModelCustomObj
{
	public Aranha(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Aranha", "crow:outros/models/mob/Aranha.obj");
		this.parts = model.groupObjects;
	}
}
