/*
 * Mob model built from the OBJ that AssetManager returns for the key Fukasaku, with that OBJ's
 * group objects as its parts.
 */
package com.PelreRia.mob.Fukasaku;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Fukasaku extends ModelCustomObj
{
	public Fukasaku(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Fukasaku", "crow:outros/models/mob/Fukasaku.obj");
		this.parts = model.groupObjects;
	}
}
