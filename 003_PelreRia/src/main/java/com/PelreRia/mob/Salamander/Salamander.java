/*
 * Loads the Salamander OBJ mesh through AssetManager and keeps its groups as parts. Unlike the
 * puppet models, it never sets glow, so the base class setting stays.
 */
package com.PelreRia.mob.Salamander;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Salamander extends ModelCustomObj
{
	public Salamander(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Salamander", "crow:outros/models/mob/Salamander.obj");
		this.parts = model.groupObjects;
	}
}
