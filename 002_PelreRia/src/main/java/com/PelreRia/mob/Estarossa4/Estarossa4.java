/*
 * Builds a model from a Wavefront OBJ asset and poses its named parts each time one is drawn. The
 * constructor loads the mesh, uses its groups as parts and registers a pivot for each part name.
 * animatePart sums three layers of rotation for the current part: an idle sway driven by age, a
 * walk swing driven by time and distance, and a fixed attack pose. It then passes the totals, in
 * degrees, to rotate once.
 */
package com.PelreRia.mob.Estarossa4;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Estarossa4 extends ModelCustomObj {

	public Estarossa4(float shadowSize) {
	
		super();
		
		model = (WavefrontObject) AssetManager.getObjModel("Estarossa4", "crow:models/mob/Estarossa4.obj");
		parts = model.groupObjects;
		
		// animatePart compares against these same strings, and a part whose name matches none of
		// its branches gets zero rotation on every axis.
		setPartCenter("head", 0.000000F, 1.875680F, 0.082911F);
		setPartCenter("body", 0.000000F, 3.000000F, 0.300000F);
		setPartCenter("armleft", 0.210555F, 1.648480F, 0.026317F);
		setPartCenter("armright", -0.210555F, 1.648480F, 0.026317F);
		setPartCenter("legleft", 0.121722F, 1.008660F, 0.074961F);
		setPartCenter("legright", -0.121722F, 1.008660F, 0.074961F);
		setPartCenter("tail", 0.000000F, 0.600000F, 0.450000F);
	
		trophyScale = 0.8F;
		trophyOffset = new float[] { 0, -0.2F, 0 };
		
	}	

	float maxLeg = 0;
	
	
	@Override
	public void animatePart(String name, EntityLiving entity, float time, float distance, float age, float lookY,	float lookX, float scale) {
				
		super.animatePart(name, entity, time, distance, age, lookY, lookX, scale);
		
		float PI = (float) Math.PI;
		float x = 0, y = 0, z = 0;
		float rx = 0.0F, ry = 0, rz = 0;
		float amount = 0, pitch = 0, yaw = 0;
		float rotateX = 0, rotateY = 0, rotateZ = 0;

		if (name.equals("armleft")) {
			// Adding 0.05 to the sine term keeps the angle between 0 and 0.1 radians, so the arm
			// tilts 0 to about 5.7 degrees on Z and never past rest; X swings about 2.9 degrees
			// each way.
			rotateZ = rotateZ - (float) Math.toDegrees(MathHelper.func_76126_a(age * 0.09F) * 0.05F + 0.05F);			
			rotateX = rotateX - (float) Math.toDegrees(MathHelper.func_76134_b(age * (0.067F)) * 0.05F);				
		}
		
		if (name.equals("armright")) {
			rotateZ = rotateZ + (float) Math.toDegrees(MathHelper.func_76126_a(age * 0.09F) * 0.05F + 0.05F);			
			rotateX = rotateX + (float) Math.toDegrees(MathHelper.func_76134_b(age * (0.067F)) * 0.05F);				
		}
		
		float rat = 0.09F;
		float raF = 0.07F;
		float raL = 0.05F;
		float rpt = 0.075F;
		float rpF = 0.07F;
		float rpL = 0.055F;
		
		if (name.equals("tail")) {

			// The Z and Y offsets are likewise one-sided, ranging from 0 to about 8.6 and 8.0
			// degrees, while X swings about 3.2 degrees each way.
			rotateZ = rotateZ - (float) Math.toDegrees(MathHelper.func_76134_b(age * rat) * rpt + rpt);
			rotateY = rotateY + (float) Math.toDegrees(MathHelper.func_76134_b(age * raF) * rpF + rpF);			
			rotateX = rotateX - (float) Math.toDegrees(MathHelper.func_76126_a(age * raL) * rpL);				
			
		}
		
		// A null entity also enters this branch. The legs swing cos(time*0.6)*1.4*distance
		// radians, about 80 degrees each way at distance 1, and the PI shift puts each limb half a
		// cycle out of phase with its mirror.
		if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
			
			float rat1 = 0.6F;
			if (name.equals("armleft")) {
				rotateX = rotateX + (float) Math.toDegrees( MathHelper.func_76126_a(time * rat1                   )      * 1.0F * distance * 0.5F );			
				rotateZ = rotateZ - (float) Math.toDegrees( MathHelper.func_76134_b(time * rat1                   )      * 0.5F * distance * 0.5F );			
			}
			if (name.equals("armright")) {
				rotateX = rotateX + (float) Math.toDegrees( MathHelper.func_76126_a(time * rat1 + (float) Math.PI) * 1.0F * distance * 0.5F );				
				rotateZ = rotateZ + (float) Math.toDegrees( MathHelper.func_76134_b(time * rat1 + (float) Math.PI) * 0.5F * distance * 0.5F );			
			}
			if (name.equals("legleft")) {
				rotateX = rotateX + (float) Math.toDegrees(MathHelper.func_76134_b(time * rat1 + ((float) Math.PI)) * 1.4F * distance);				
			}
			if (name.equals("legright")) {
				rotateX = rotateX + (float) Math.toDegrees(MathHelper.func_76134_b(time * rat1                   )      * 1.4F * distance);				
			}	
		}
		
		// The attack pose adds to the sway and walk angles already summed: both arms pitch by 65
		// degrees and turn 20 degrees in opposite yaw directions.
		if (entity instanceof EntityCreatureBase) {
			if (((EntityCreatureBase) entity).justAttacked()) {
				if (name.equals("armleft") || name.equals("armright")) {
					rotateX -= 65.00F;				
				}
				
				if (name.equals("armleft")) {
					rotateY -= 20.00F;				
				}
				
				if (name.equals("armright")) {
					rotateY += 20.00F;				
				}
			}	
		}
		
		this.rotate(0, 0, 0, 0);
		this.rotate(rotateX, rotateY, rotateZ);
		this.translate(0, 0, 0);

	}

}
