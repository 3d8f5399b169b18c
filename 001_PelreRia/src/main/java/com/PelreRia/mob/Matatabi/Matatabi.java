/*
 * Loads the Matatabi OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.Matatabi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Matatabi extends ModelCustomObj
{
	public Matatabi(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Matatabi", "crow:outros/models/mob/Matatabi.obj");
		this.parts = model.groupObjects;
	}
}
