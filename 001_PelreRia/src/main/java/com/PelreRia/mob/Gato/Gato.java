/*
 * Loads the Gato OBJ mesh through AssetManager and exposes its group objects as parts, adding no
 * pivots or animation of its own.
 */
package com.PelreRia.mob.Gato;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Gato extends ModelCustomObj {

	public Gato(float shadowSize) {
		model = (WavefrontObject) AssetManager.getObjModel("Gato", "crow:outros/models/mob/Gato.obj");
		parts = model.groupObjects;
	}
	
}
