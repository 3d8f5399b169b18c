/*
 * Loads the wood dragon's OBJ mesh through AssetManager under the key DragaoMadeira and exposes
 * its group objects as the model's renderable parts.
 */
package com.PelreRia.jutsu.DragaoMadeira;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class DragaoMadeiraModel extends ModelCustomObjWF
{
	public DragaoMadeiraModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("DragaoMadeira", "crow:outros/models/jutsus/DragaoMadeira.obj");
		this.parts = model.groupObjects;
	}
}
