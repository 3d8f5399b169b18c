package com.PelreRia.jutsu.Flecha;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

/**
 * 3D model of the arrow jutsu.
 */
public class FlechaModel extends ModelCustomObjWF {
	
	/**
	 * Loads the arrow model and its parts.
	 */
	public FlechaModel(float shadowSize) {
		
		// The first argument is the cache key for the loaded model.
		model = (WavefrontObject)AssetManager.getObjModel("Arrow", "crow:outros/models/jutsus/Arrow.obj");
		parts = model.groupObjects;
	}
	
	
}
