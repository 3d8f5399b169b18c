/*
 * Loads the Mael OBJ model and gives each named part a pivot. Each animatePart call then builds
 * one part's rotation from three layers. The first is an idle sway driven by ticks. The second is
 * a walk cycle driven by move and swing, applied on ground or in water. The third is a fixed
 * attack pose, applied while the creature reports justAttacked. Each layer adds degrees into rotX,
 * rotY and rotZ, and these reach rotate in one call at the end, so the layers stack instead of
 * replacing each other.
 */
package com.PelreRia.mob.Mael;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Mael extends ModelCustomObj {

	float maxLeg = 0;
	
	public Mael(float shadowSize) {

		model = (WavefrontObject) AssetManager.getObjModel("Mael", "crow:models/mob/Mael.obj");
		// parts comes from the loaded model's groups, and each part is looked up by the same name
		// strings used here and in animatePart.
		parts = model.groupObjects;

		// body
		setPartCenter("head", 0.0f, 1.8842f, 0.140956f);
		setPartCenter("body", 0.0f, 3f, 0.3f);

		setPartCenter("armleft", 0.257443f, 1.68674f, 0.060133f);
		setPartCenter("armright", -0.191150f, 1.68674f, 0.060133f);

		setPartCenter("legleft", 0.146931f, 0.962082f, 0.125388f);
		setPartCenter("legright", -0.113965f, 0.960440f, 0.125388f);

		setPartCenter("tail", 0.0f, 0.6f, 0.45f);
		
		trophyScale = 0.8f; trophyOffset = new float[] {0.0f, -0.2f, 0.0f};
	}

	@Override
	public void animatePart(String part, EntityLiving entity, float move, float swing, float ticks, float headYaw,
			float headPitch, float speed) {

		super.animatePart(part, entity, move, swing, ticks, headYaw, headPitch, speed);

		float pi = 3.14159265f;
		
		float posX = 0.0f, posY = 0.0f, posZ = 0.0f;
		float angleX = 0.0f, angleY = 0.0f, angleZ = 0.0f, rotation = 0.0f;
		float rotX = 0.0f, rotY = 0.0f, rotZ = 0.0f;
		
		// Tentaculos
		if (part.equals("armleft")){
			// This sway depends only on ticks. sin times 0.05 plus 0.05 stays between 0 and 0.1
			// radians, so the left arm tilts between 0 and about 5.7 degrees on Z. The right arm
			// gets the same values with the opposite sign, which mirrors it.
			rotZ -= (float) Math.toDegrees(((MathHelper.func_76126_a(ticks*0.09f)*0.05f)+0.05f)); 
			rotX -= (float) Math.toDegrees(((MathHelper.func_76134_b(ticks*0.067f) * 0.05F)));
		} if (part.equals("armright")) {
			rotZ += (float) Math.toDegrees(((MathHelper.func_76126_a(ticks*0.09f)*0.05f)+0.05f)); 
			rotX += (float) Math.toDegrees(((MathHelper.func_76134_b(ticks*0.067f) * 0.05F)));
		}
		
		// Cauda
		float animationScaleZ = 0.09f, animationScaleY = 0.07f, animationScaleX = 0.05f;
		float animationDistanceZ = 0.075f, animationDistanceY = 0.07f, animationDistanceX = 0.055f;
		
		if (part.equals("tail")){
			// The Z and Y terms add their own distance, so they never change sign. For example, Z
			// spans 0 to 0.15 radians, about 0 to 8.6 degrees, while X swings about 3.2 degrees
			// each way.
			rotZ -= (float) Math.toDegrees(((MathHelper.func_76134_b(ticks * animationScaleZ) * animationDistanceZ)+animationDistanceZ)); 
			rotY += (float) Math.toDegrees(((MathHelper.func_76134_b(ticks * animationScaleY) * animationDistanceY)+animationDistanceY)); 
			rotX -= (float) Math.toDegrees((MathHelper.func_76126_a(ticks * animationScaleX) * animationDistanceX));
		}
		
		// An airborne entity keeps only the idle sway. A null entity also takes this branch.
		if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
			float walkSwing = 0.6F;
			if (part.equals("armleft")) {
				rotX += (float) Math.toDegrees((MathHelper.func_76126_a(move * walkSwing) * 1.0F * swing * 0.5f));
				rotZ -= (float) Math.toDegrees((MathHelper.func_76134_b(move * walkSwing) * 0.5F * swing * 0.5f));
			} if (part.equals("armright")) {
				// Adding pi puts the right arm half a cycle away from the left, so they swing in
				// opposite directions. With swing at 1, each arm reaches 0.5 radians, about 28.6
				// degrees, on X.
				rotX += (float) Math.toDegrees((MathHelper.func_76126_a(move * walkSwing+pi) * 1.0F * swing * 0.5f));
				rotZ += (float) Math.toDegrees((MathHelper.func_76134_b(move * walkSwing+pi) * 0.5F * swing * 0.5f));
			} if (part.equals("legleft")){
				// The left leg uses cos(move·0.6+pi) and the right uses cos(move·0.6), so the legs
				// alternate. Swing 1 gives up to 1.4 radians, about 80 degrees.
				rotX += (float) Math.toDegrees((MathHelper.func_76134_b(move * walkSwing+pi) * 1.4F * swing)); 
			} if (part.equals("legright")){
				rotX += (float) Math.toDegrees((MathHelper.func_76134_b(move * walkSwing) * 1.4F * swing)); 
			}
		}
		
		if (entity instanceof EntityCreatureBase){
			if (((EntityCreatureBase)entity).justAttacked()){
				if (part.equals("armleft") || part.equals("armright")){
					// Both arms pitch back 65 degrees and turn 20 degrees apart in yaw. A null
					// entity fails instanceof and never gets this pose.
					rotX -= 65.0f;
				} if (part.equals("armleft")){
					rotY -= 20.0f;
				} if (part.equals("armright")){
					rotY += 20.0f;
				}
			}
		}

		rotate(angleX, angleY, angleZ, rotation);
		rotate(rotX, rotY, rotZ);
		translate(posX, posY, posZ);
	
	}
}
