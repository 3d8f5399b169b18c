/*
 * Loads the AreiaEspiral OBJ through AssetManager and hands its group objects to ModelCustomObjWF
 * as parts. The float argument is unused.
 */
package com.PelreRia.jutsu.AreiaEspiral;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class AreiaEspiralModel extends ModelCustomObjWF {

	public AreiaEspiralModel(float par1) {
		super();
		model = (WavefrontObject) AssetManager.getObjModel("AreiaEspiral", "crow:outros/models/jutsus/AreiaEspiral.obj");
		parts = model.groupObjects;
	}
}
