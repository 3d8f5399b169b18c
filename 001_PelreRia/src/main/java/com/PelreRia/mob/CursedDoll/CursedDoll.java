/*
 * Mob model built from the OBJ that AssetManager returns for the key CursedDoll, with that OBJ's
 * group objects as its parts.
 */
package com.PelreRia.mob.CursedDoll;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class CursedDoll extends ModelCustomObj
{
	public CursedDoll(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("CursedDoll", "crow:outros/models/mob/CursedDoll.obj");
		this.parts = model.groupObjects;
	}
}
