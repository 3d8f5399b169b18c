/*
 * Loads the Kokuo OBJ model through AssetManager as a WavefrontObject and stores its named groups
 * in the inherited parts field.
 */
package com.PelreRia.mob.Kokuo;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Kokuo extends ModelCustomObj
{
	public Kokuo(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Kokuo", "crow:outros/models/mob/Kokuo.obj");
		this.parts = model.groupObjects;
	}
}
