/*
 * Loads the water dragon's OBJ mesh through AssetManager under the key DragaoAgua and exposes its
 * group objects as the renderable parts.
 */
package com.PelreRia.jutsu.DragaoAgua;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class DragaoAguaModel extends ModelCustomObjWF
{
	public DragaoAguaModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("DragaoAgua", "crow:outros/models/jutsus/DragaoAgua.obj");
		this.parts = model.groupObjects;
	}
}
