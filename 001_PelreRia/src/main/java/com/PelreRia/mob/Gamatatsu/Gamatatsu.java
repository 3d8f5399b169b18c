/*
 * Mob model built from the OBJ that AssetManager returns for the key Gamatatsu, with that OBJ's
 * group objects as its parts.
 */
package com.PelreRia.mob.Gamatatsu;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Gamatatsu extends ModelCustomObj
{
	public Gamatatsu(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Gamatatsu", "crow:outros/models/mob/Gamatatsu.obj");
		this.parts = model.groupObjects;
	}
}
