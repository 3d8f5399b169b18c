/*
 * Mob model built from the OBJ that AssetManager returns for the key Choumei, with that OBJ's
 * group objects as its parts.
 */
package com.PelreRia.mob.Choumei;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Choumei extends ModelCustomObj
{
	public Choumei(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Choumei", "crow:outros/models/mob/Choumei.obj");
		this.parts = model.groupObjects;
	}
}
