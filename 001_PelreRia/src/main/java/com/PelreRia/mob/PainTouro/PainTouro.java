/*
 * Loads the PainTouro OBJ model through AssetManager as a WavefrontObject and stores its named
 * groups in the inherited parts field.
 */
package com.PelreRia.mob.PainTouro;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class PainTouro extends ModelCustomObj
{
	public PainTouro(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("PainTouro", "crow:outros/models/mob/PainTouro.obj");
		this.parts = model.groupObjects;
	}
}
