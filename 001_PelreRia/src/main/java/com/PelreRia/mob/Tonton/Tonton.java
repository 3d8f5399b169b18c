/*
 * Builds a model from the Tonton OBJ mesh and exposes its groups as parts, without setting any
 * pivots of its own.
 */
package com.PelreRia.mob.Tonton;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class Tonton extends ModelCustomObj {

	public Tonton(float scale) {
		model = (WavefrontObject) AssetManager.getObjModel("Tonton", "crow:outros/models/mob/Tonton.obj");
		parts = model.groupObjects;
	}
}
