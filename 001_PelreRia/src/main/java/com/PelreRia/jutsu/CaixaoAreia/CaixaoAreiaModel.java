/*
 * Loads the CaixaoAreia OBJ and sets the pivot of the "estrutura" group. In animatePart, that
 * group is drawn at alpha 0 until the entity's field_70173_aa reaches 40, and every other group at
 * alpha 1. rotate and translate are then called with all-zero values.
 */
package com.PelreRia.jutsu.CaixaoAreia;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class CaixaoAreiaModel extends ModelCustomObjWF {

	public CaixaoAreiaModel(float f) {
		model = (WavefrontObject) AssetManager.getObjModel("CaixaoAreia", "crow:outros/models/jutsus/CaixaoAreia.obj");
		parts = model.groupObjects;
		setPartCenter("estrutura", -1.5234F, 3.54736F, 0F);
	}

	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY,
			float lookX, float scale) {
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float pi = (float) Math.PI;
		float angleX = 0F;
		float angleY = 0F;
		float angleZ = 0F;
		float rotation = 0F;
		float posX = 0F;
		float posY = 0F;
		float posZ = 0F;
		float rotX = 0F;
		float rotY = 0F;
		float rotZ = 0F;
		float alpha = 1F;

		// Keep the structure hidden for the first 40 ticks
		float ti = ((CaixaoAreiaEntity) entity).field_70173_aa;
		if (partName.equals("estrutura") && ti < 40)
			alpha = 0;
		alpha(alpha);
		rotate(0F, 0F, 0F, 0F);
		rotate(rotX, rotY, rotZ);
		translate(0F, posY, 0F);
	}

}
