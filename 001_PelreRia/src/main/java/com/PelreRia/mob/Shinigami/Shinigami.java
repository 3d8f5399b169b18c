/*
 * Loads the Shinigami OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.Shinigami;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Shinigami extends ModelCustomObj
{
	public Shinigami(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Shinigami", "crow:outros/models/mob/Shinigami.obj");
		this.parts = model.groupObjects;
	}
}
