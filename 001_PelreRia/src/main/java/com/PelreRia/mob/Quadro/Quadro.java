/*
 * Builds a model by loading a Wavefront OBJ asset under the key "Quadro" and exposing its group
 * objects as the model's parts.
 */
package com.PelreRia.mob.Quadro;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Quadro extends ModelCustomObj
{
	public Quadro(float shadowSize) 
	{
		model = (WavefrontObject) AssetManager.getObjModel("Quadro", "crow:outros/models/mob/quadro.obj");
		parts = model.groupObjects;
	}
}
