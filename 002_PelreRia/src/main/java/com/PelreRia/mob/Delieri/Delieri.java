/*
 * Animates the Delieri OBJ model fetched from AssetManager. The constructor binds the group
 * objects as parts and sets a pivot for each one by name. animatePart sums an idle layer from
 * loop, a walk layer from time and distance, and an attack pose into rotX, rotY and rotZ, then
 * applies them in one rotate call. The motion math is the same as in Deidad; only the pivots
 * differ.
 */
package com.PelreRia.mob.Delieri;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Delieri extends ModelCustomObj {
	float maxLeg = 0f;

	public Delieri(float shadowSize) {
		model = (WavefrontObject) AssetManager.getObjModel("Delieri", "crow:models/mob/Delieri.obj");
		parts = model.groupObjects;
		// The head pivot sits near 1.84 in Y, apart from the body's (0, 3, 0.3), so the head turns
		// about its own point.
		setPartCenter("head", -0.003805f, 1.8439f, 0.002469f);
		setPartCenter("body", 0f, 3f, 0.3f);
		// The left arm pivot mirrors the right arm's, so the two arms turn about mirrored joints.
		setPartCenter("armleft", 0.13f, 1.63685f, 0.039f);
		setPartCenter("armright", -0.13f, 1.63685f, 0.039f);
		// The leg pivots mirror each other across X, like the arms.
		setPartCenter("legleft", 0.084154f, 1.19184f, -0.022254f);
		setPartCenter("legright", -0.084154f, 1.19184f, -0.022254f);
		setPartCenter("tail", 0f, 0.6f, 0.45f);
		trophyScale = 0.8f; trophyOffset = new float[] {0.0f, -0.2f, 0.0f};
	}
	
	@Override
	public void animatePart(String partName, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float pi = (float)Math.PI;
		float posX = 0f;
		float posY = 0f;
		float posZ = 0f;
		float angleX = 0f;
		float angleY = 0f;
		float angleZ =0f;
		float rotation = 0f;
		float rotX = 0f;
		float rotY = 0f;
		float rotZ = 0f;
		
		
		if(partName.equals("armleft")) {
			// The +0.05 offset adds a constant lean of about 2.86 degrees. It has opposite signs
			// on the two arms.
			rotZ -= (float)Math.toDegrees((MathHelper.func_76126_a(loop*0.09f)*0.05f+0.05f));
			rotX -= (float)Math.toDegrees((MathHelper.func_76134_b(loop*0.067f)*0.05f));
		}
		if(partName.equals("armright")) {
			rotZ += (float)Math.toDegrees((MathHelper.func_76126_a(loop*0.09f)*0.05f+0.05f));
			rotX += (float)Math.toDegrees((MathHelper.func_76134_b(loop*0.067f)*0.05f));
		}
		float animationScaleZ = 0.090f;
		float animationScaleY = 0.070f;
		float animationScaleX = 0.050f;
		float animationDistanceZ = 0.075f;
		float animationDistanceY = 0.070f;
		float animationDistanceX = 0.055f;
		if(partName.equals("tail")) {
			// Three different rates per axis keep the tail motion from repeating in lockstep. Z
			// and Y also carry a constant offset equal to their distance.
			rotZ -= (float)Math.toDegrees((MathHelper.func_76134_b(loop*animationScaleZ)*animationDistanceZ+animationDistanceZ));
			rotY += (float)Math.toDegrees((MathHelper.func_76134_b(loop*animationScaleY)*animationDistanceY+animationDistanceY));
			rotX -= (float)Math.toDegrees((MathHelper.func_76126_a(loop*animationScaleX)*animationDistanceX));
		}
		
		// Checking null first avoids reading fields of a missing entity. A null entity still gets
		// the walk layer.
		if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
			float walkSwing = 0.6F;
			if(partName.equals("armleft")){
				rotX += (float)Math.toDegrees(MathHelper.func_76126_a(((time*walkSwing))+ 0) * 1f * distance*0.5f);
				rotZ -= (float)Math.toDegrees(MathHelper.func_76134_b(((time*walkSwing))+ 0) * 0.5f * distance*0.5f);
			}
			if(partName.equals("armright")){
				// The PI added to the right arm's argument puts it half a cycle from the left arm.
				// Both arms use half the distance as amplitude.
				rotX += (float)Math.toDegrees(MathHelper.func_76126_a(((time*walkSwing))+ (float)Math.PI) * 1f * distance*0.5f);
				rotZ += (float)Math.toDegrees(MathHelper.func_76134_b(((time*walkSwing))+ (float)Math.PI) * 0.5f * distance*0.5f);
			}

			if(partName.equals("legleft")){
				// At distance 1, the 1.4 factor turns each unit of output into about 80.2 degrees.
				// The left leg's PI offset makes the legs alternate.
				rotX += (float)Math.toDegrees(MathHelper.func_76134_b(((time*walkSwing)+ (float)Math.PI)) * 1.4f * distance);
			}
			if(partName.equals("legright")){
				rotX += (float)Math.toDegrees(MathHelper.func_76134_b(((time*walkSwing))) * 1.4f * distance);
			}
		}
		// This applies only to EntityCreatureBase entities whose justAttacked() is true. The fixed
		// degree offsets are added on top of the idle and walk rotation.
		if (entity instanceof EntityCreatureBase && ((EntityCreatureBase)entity).justAttacked()) {
			
			if(partName.equals("armleft") || partName.equals("armright"))
				rotX -= 65f;
			if(partName.equals("armleft"))
				rotY -= 20f;
			if(partName.equals("armright"))
				rotY += 20f;
		}
		rotate(0,0,0,0);
		// All accumulated rotation is applied here in one call.
		rotate(rotX, rotY, rotZ);
		translate(0,0,0);
	}
}
