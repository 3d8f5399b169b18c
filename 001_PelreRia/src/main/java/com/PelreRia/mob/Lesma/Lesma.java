/*
 * Loads the Lesma OBJ model through AssetManager and stores the model's group objects in parts,
 * with no per-part animation.
 */
package com.PelreRia.mob.Lesma;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Lesma extends ModelCustomObj {


	public Lesma(float shadowSize) {
		model = (WavefrontObject) AssetManager.getObjModel("Lesma", "crow:outros/models/mob/Lesma.obj");
		parts = model.groupObjects;
	}
}
