/*
 * Loads the Hachibi OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.Hachibi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Hachibi extends ModelCustomObj
{
	public Hachibi(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Hachibi", "crow:outros/models/mob/Hachibi.obj");
		this.parts = model.groupObjects;
	}
}
