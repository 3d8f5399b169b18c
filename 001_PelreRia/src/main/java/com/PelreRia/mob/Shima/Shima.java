/*
 * Loads the Shima OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Shima;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Shima extends ModelCustomObj
{
	public Shima(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Shima", "crow:outros/models/mob/Shima.obj");
		this.parts = model.groupObjects;
	}
}
