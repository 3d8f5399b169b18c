/*
 * Builds the Elefante model by fetching its Wavefront OBJ from AssetManager and handing the
 * model's group objects to ModelCustomObj as its parts.
 */
package com.PelreRia.mob.Elefante;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Elefante extends ModelCustomObj
{
	
	
	public Elefante(float size)
	{
		model = (WavefrontObject) AssetManager.getObjModel("Elefante", "crow:outros/models/mob/Elefante.obj");
		parts = model.groupObjects;
	}
}
