/*
 * Loads the SageSnake OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.SageSnake;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class SageSnake extends ModelCustomObj
{
	public SageSnake(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("SageSnake", "crow:outros/models/mob/SageSnake.obj");
		this.parts = model.groupObjects;
	}
}
