/*
 * Loads the Saiken OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Saiken;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Saiken extends ModelCustomObj
{
	public Saiken(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Saiken", "crow:outros/models/mob/Saiken.obj");
		this.parts = model.groupObjects;
	}
}
