/*
 * Loads the Kurama OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Kurama;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Kurama extends ModelCustomObj
{
	public Kurama(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Kurama", "crow:outros/models/mob/Kurama.obj");
		this.parts = model.groupObjects;
	}
}
