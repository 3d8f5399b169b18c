/*
 * Loads the open-hand OBJ mesh through AssetManager under the name MaoAberta and hands its group
 * objects to ModelCustomObjWF as parts.
 */
package com.PelreRia.jutsu.MaoAberta;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class MaoAbertaModel extends ModelCustomObjWF {
	
	public MaoAbertaModel(float shadowSize) {
		model = (WavefrontObject)AssetManager.getObjModel("MaoAberta", "crow:outros/models/jutsus/AreiaMaoAberta.obj");
		parts = model.groupObjects;
    }
}
