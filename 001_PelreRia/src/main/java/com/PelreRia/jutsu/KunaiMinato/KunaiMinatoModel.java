/*
 * Loads the kunai OBJ mesh through AssetManager under the name KunaiMinato and hands its group
 * objects to ModelCustomObjWF as parts.
 */
package com.PelreRia.jutsu.KunaiMinato;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class KunaiMinatoModel extends ModelCustomObjWF {
	
	public KunaiMinatoModel(float shadowSize) {
		model = (WavefrontObject)AssetManager.getObjModel("KunaiMinato", "crow:outros/models/jutsus/KunaiMinato.obj");
		parts = model.groupObjects;
    }
}
