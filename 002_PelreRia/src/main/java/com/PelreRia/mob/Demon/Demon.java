/*
 * Builds a posed OBJ model for a mob. The constructor loads the mesh from AssetManager under the
 * key "Demon", takes its group objects as the movable parts, and stores a pivot centre for each
 * named group plus a trophy scale and offset. animatePart handles one part name per call and adds
 * up rotation angles from three sources: an idle sway driven by loop, a walk swing driven by time
 * and distance, and a fixed attack pose. It applies the total once at the end. The only state
 * shared between calls is what the constructor set.
 */
package com.PelreRia.mob.Demon;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Demon extends ModelCustomObj {

	float maxLeg;

	public Demon(float shadowSize) {
		maxLeg = 0.0F;

		/* Load Model */
		model = (WavefrontObject) AssetManager.getObjModel("Demon", "crow:models/mob/Demon.obj");

		/* Get Array of Groups */
		parts = model.groupObjects;

		/* Setup Part Positions */
		this.setPartCenter("head", 0.0F, 3.0F, 0.3F);
		// body uses the same pivot as head, so both turn about the same point.
		this.setPartCenter("body", 0.0F, 3.0F, 0.3F);
		// Left and right limbs use mirrored X values (+0.781775 and -0.781775) with equal Y and Z,
		// so mirrored angles look symmetric on both sides.
		this.setPartCenter("armleft", 0.781775F, 3.06809F, 0.0F);
		this.setPartCenter("armright", -0.781775F, 3.06809F, 0.0F);
		this.setPartCenter("legleft", 0.128063F, 0.863535F, 0.0F);
		this.setPartCenter("legright", -0.128063F, 0.863535F, 0.0F);
		this.setPartCenter("tail", 0.0F, 0.6F, 0.45F);

		/* Setup Trophy Scale and Position */
		trophyScale = 0.8F;
		trophyOffset = new float[] { 0.0F, -0.2F, 0.0F };
	}

	@Override
	public void animatePart(String partName, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {

		// The base class handles the part first, and this method then adds its own rotation on
		// top.
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float pi = 3.1415927F;
		float posX = 0.0F;
		float posY = 0.0F;
		float posZ = 0.0F;
		float angleX = 0.0F;
		float angleY = 0.0F;
		float angleZ = 0.0F;
		float rotation = 0.0F;
		float rotX = 0.0F;
		float rotY = 0.0F;
		float rotZ = 0.0F;

		// Arms idle sway
		if (partName.equals("armleft")) {
			// The 0.05F added before the conversion biases the left arm's rotZ by about 2.86
			// degrees (0.05 rad) in the negative direction, and the loop-driven term moves around
			// that bias. The right arm uses the same expressions with the opposite sign, so the
			// arms mirror each other.
			rotZ -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
			rotX -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
		}

		if (partName.equals("armright")) {
			rotZ += (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
			rotX += (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
		}

		// Idle animation variables
		float animationScaleZ = 0.09F;
		float animationScaleY = 0.07F;
		float animationScaleX = 0.05F;

		float animationDistanceZ = 0.075F;
		float animationDistanceY = 0.07F;
		float animationDistanceX = 0.055F;

		// Tail idle sway
		if (partName.equals("tail")) {
			// The tail's Z and Y terms add offsets equal to their amplitudes, 0.075 and 0.07 rad
			// (about 4.30 and 4.01 degrees). Its X term has no offset, so it stays centred on
			// zero.
			rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * animationDistanceZ + animationDistanceZ);
			rotY += (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.07F) * animationDistanceY + animationDistanceY);
			rotX -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.05F) * animationDistanceX);
		}

		// Walk cycle while on ground or in water
		if ((entity == null) || entity.field_70122_E || entity.func_70090_H()) {

			// Walking animation
			float walkSwing = 0.6F;// Limbs swing speed

			if (partName.equals("armleft")) {
				// Every walk term scales linearly with distance, so at distance 0 nothing is added
				// and only the idle sway remains. The arms take half weight on X and a quarter on
				// Z.
				rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1.0F * distance * 0.5F);
				rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 0.5F * distance * 0.5F);
			}

			if (partName.equals("armright")) {
				// Adding pi to the input puts the right arm's phase pi away from the left arm's,
				// so the two swing out of step.
				rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing + pi) * 1.0F * distance * 0.5F);
				rotZ += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 0.5F * distance * 0.5F);
			}

			if (partName.equals("legleft")) {
				// Legs swing on X only, at 1.4 times distance. Here pi is added for the left leg,
				// while among the arms it was added for the right.
				rotX += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 1.4F * distance);
			}

			if (partName.equals("legright")) {
				rotX += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 1.4F * distance);
			}
		}

		// Attack pose
		if ((entity instanceof EntityCreatureBase) && (((EntityCreatureBase) entity).justAttacked())) {
			// increase this to make the arms stick out
			if (partName.equals("armleft") || partName.equals("armright")) {
				// These are raw degrees added after the conversions, and they stack on any idle or
				// walk angle already summed. A null entity never gets here, because instanceof is
				// false for null.
				rotX -= 65.0F;
			}

			if (partName.equals("armleft")) {
				// The two arms are turned 20 degrees in opposite Y directions.
				rotY -= 20.0F;
			}

			if (partName.equals("armright")) {
				rotY += 20.0F;
			}
		}

		// Rotation is applied only after every branch has added its share, so the idle, walk and
		// attack angles for a part all go out in a single rotate call.
		rotate(0, 0, 0, 0);
		rotate(rotX, rotY, rotZ);
		translate(0.0F, 0.0F, 0.0F);
	}
}
