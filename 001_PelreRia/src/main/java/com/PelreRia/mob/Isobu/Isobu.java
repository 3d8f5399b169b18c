/*
 * Loads the Isobu OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Isobu;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Isobu extends ModelCustomObj
{
	public Isobu(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Isobu", "crow:outros/models/mob/Isobu.obj");
		this.parts = model.groupObjects;
	}
}
