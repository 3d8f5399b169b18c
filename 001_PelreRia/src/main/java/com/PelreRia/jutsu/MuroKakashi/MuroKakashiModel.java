/*
 * Loads the WallDog OBJ model through AssetManager under the key MuroKakashi and exposes its group
 * objects as parts.
 */
package com.PelreRia.jutsu.MuroKakashi;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class MuroKakashiModel extends ModelCustomObjWF
{
	float maxLeg;

	public MuroKakashiModel(float shadowSize)
	{
		model = (WavefrontObject) AssetManager.getObjModel("MuroKakashi", "crow:outros/models/jutsus/WallDog.obj");
		parts = model.groupObjects;
	}
}
