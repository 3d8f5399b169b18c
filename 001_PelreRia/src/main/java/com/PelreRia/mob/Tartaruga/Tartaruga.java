/*
 * Loads the Tartaruga OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.Tartaruga;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Tartaruga extends ModelCustomObj
{
	public Tartaruga(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Tartaruga", "crow:outros/models/mob/Tartaruga.obj");
		this.parts = model.groupObjects;
	}
}
