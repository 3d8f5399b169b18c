/*
 * Loads the Pakkun OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Pakkun;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Pakkun extends ModelCustomObj
{
	public Pakkun(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Pakkun", "crow:outros/models/mob/Pakkun.obj");
		this.parts = model.groupObjects;
	}
}
