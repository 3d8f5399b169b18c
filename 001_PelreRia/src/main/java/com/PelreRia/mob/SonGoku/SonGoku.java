/*
 * Loads the SonGoku OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.SonGoku;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class SonGoku extends ModelCustomObj
{
	public SonGoku(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("SonGoku", "crow:outros/models/mob/SonGoku.obj");
		this.parts = model.groupObjects;
	}
}
