/*
 * Loads the Shukaku OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.Shukaku;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Shukaku extends ModelCustomObj
{
	public Shukaku(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Shukaku", "crow:outros/models/mob/Shukaku.obj");
		this.parts = model.groupObjects;
	}
}
