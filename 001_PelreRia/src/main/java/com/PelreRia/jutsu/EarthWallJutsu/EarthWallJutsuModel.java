/*
 * Loads the earth wall's OBJ mesh through AssetManager under the key EarthWallJutsu and exposes
 * its group objects as the model's renderable parts.
 */
package com.PelreRia.jutsu.EarthWallJutsu;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class EarthWallJutsuModel extends ModelCustomObjWF
{
	 float maxLeg = 0.0f;


	public EarthWallJutsuModel(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("EarthWallJutsu", "crow:outros/models/jutsus/EarthWall.obj");
		this.parts = model.groupObjects;
	}
}
