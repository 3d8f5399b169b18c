/*
 * Mob model built from the OBJ that AssetManager returns for the key Gamakichi, with that OBJ's
 * group objects as its parts.
 */
package com.PelreRia.mob.Gamakichi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Gamakichi extends ModelCustomObj
{
	public Gamakichi(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Gamakichi", "crow:outros/models/mob/Gamakichi.obj");
		this.parts = model.groupObjects;
	}
}
