/*
 * Loads the tornado OBJ model through AssetManager under the key Tornado and exposes its group
 * objects as parts.
 */
package com.PelreRia.jutsu.Tornado;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class TornadoModel extends ModelCustomObjWF {

	public TornadoModel(float f) {	
		model = (WavefrontObject)AssetManager.getObjModel("Tornado", "crow:outros/models/jutsus/Tornado.obj");
		parts = model.groupObjects;
	}
}
