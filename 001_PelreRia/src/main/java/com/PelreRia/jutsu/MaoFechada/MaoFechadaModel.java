/*
 * Loads the AreiaMaoFechada OBJ model through AssetManager under the key MaoFechada and exposes
 * its group objects as parts.
 */
package com.PelreRia.jutsu.MaoFechada;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class MaoFechadaModel extends ModelCustomObjWF
{
	public MaoFechadaModel(float shadowSize)
	{
		model = (WavefrontObject) AssetManager.getObjModel("MaoFechada", "crow:outros/models/jutsus/AreiaMaoFechada.obj");
		parts = model.groupObjects;
	}
}
