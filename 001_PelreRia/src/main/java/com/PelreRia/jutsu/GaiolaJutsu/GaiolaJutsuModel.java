/*
 * Loads the cage's OBJ mesh through AssetManager, sets the pivot of its "estrutura" group, and
 * then applies an alpha to each rendered part. The animation hook hides "estrutura" until the cage
 * entity is 40 ticks old; the rotations and translation it issues here are all zero.
 */
package com.PelreRia.jutsu.GaiolaJutsu;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class GaiolaJutsuModel extends ModelCustomObjWF {

	float maxLeg = 0;

	public GaiolaJutsuModel(float shadowSize) {
		super();

		model = (WavefrontObject) AssetManager.getObjModel("GaiolaMadeiraJutsu", "crow:outros/models/jutsus/GaiolaMadeira.obj");
		parts = model.groupObjects;

		setPartCenter("estrutura", -1.5234f, 3.54736f, 0f);
	}

	@Override
	public void animatePart(String partName, Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.animatePart(partName, entity, f, f1, f2, f3, f4, f5);

		float pi = 3.1415927F;

		float angleX = 0f;
		float angleY = 0f;
		float angleZ = 0f;

		float rotation = 0f;

		float posX = 0f;
		float posY = 0f;
		float posZ = 0f;

		float rotX = 0f;
		float rotY = 0f;
		float rotZ = 0f;

		float alpha = 1f;

		// The cast assumes this model renders only GaiolaJutsuEntity; any other entity throws
		// ClassCastException.
		float age = ((GaiolaJutsuEntity) entity).field_70173_aa;

		// The structure stays hidden until the roof hitbox appears at tick 40
		if (partName.equals("estrutura") && age < 40) alpha = 0;

		alpha(alpha);

		rotate(0.0f, 0.0f, 0.0f, 0);
		rotate(rotX, rotY, rotZ);
		translate(0f, posY, 0f);
	}
}
