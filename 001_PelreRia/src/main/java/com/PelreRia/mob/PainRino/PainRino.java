/*
 * Loads the PainRino OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.PainRino;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class PainRino extends ModelCustomObj
{
	public PainRino(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("PainRino", "crow:outros/models/mob/PainRino.obj");
		this.parts = model.groupObjects;
	}
}
