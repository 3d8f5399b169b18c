/*
 * Builds the Gamahiro model from its OBJ asset, sets a centre point for six named groups and turns
 * glow on. Each frame, animatePart runs the base behaviour first, then gives arms and legs a
 * cosine swing about X whose size grows with the walk distance, and passes that angle to rotate in
 * degrees.
 */
package com.PelreRia.mob.Gamahiro;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Gamahiro extends ModelCustomObj
{
	public Gamahiro(float size)
	{
		model = (WavefrontObject) AssetManager.getObjModel("Gamahiro", "crow:outros/models/mob/Gamahiro.obj");
		parts = model.groupObjects;
			
		// Left and right limbs share the same centre except for the sign of X.
		setPartCenter("head", 0.2F, 2.0F, 1F);
		setPartCenter("body", 0.0F, 2.0F, 0F);
		setPartCenter("armleft", 0.4F, 1.9F, 0.6F);
		setPartCenter("armright", -0.4F, 1.9F, 0.6F);
		setPartCenter("legleft", 0.341674F, 2.15365F, -1.2273F);
		setPartCenter("legright", -0.341674F, 2.15365F, -1.2273F);
		
		glow = true;
	}
	
	@Override
	public void animatePart(String part, Entity entity, float time, float distance, float f, float objRotX, float objRotY, float size)
	{
		super.animatePart(part, entity, time, distance, f, objRotX, objRotY, size);
		
		float PI = (float) Math.PI;
		
		float ofpx = 0F;
		float ofpy = 0F;
		float ofpz = 0F;
		
		float roax = 0F;
		float roay = 0F;
		float roaz = 0F;
		
		float roa = 0F;
		float rotx = 0F;
		float roty = 0F;
		float rotz = 0F;
		
		float scaleZ = 0.09F;
		float scaleY  = 0.07F;
		float scaleX = 0.05F;
		
		float ofsZ = 0.25F;
		float ofsY = 0.2F;
		float ofsX = 0.15F;
		
		float rx = 0.6F;
		
		// arms swing half a cycle out of phase with the legs
		if (part.equals("armright") || part.equals("armleft"))
		{
			// With distance 1 and time 0 this gives cos(PI) * 0.6 = -0.6 rad, about -34.4 degrees,
			// while the legs get +34.4 degrees.
			rotx += MathHelper.func_76134_b(time * 0.6662F + PI) * rx * distance;
			
			rotx = (float) Math.toDegrees(rotx);
		}
		if (part.equals("legleft") || part.equals("legright"))
		{
			// A distance of 0 gives no swing, so a mob standing still holds its limbs at rest.
			rotx += MathHelper.func_76134_b(time * 0.6662F) * rx * distance;
			
			rotx = (float) Math.toDegrees(rotx);
		}
		
		rotate(ofpx, ofpy, ofpz, roa);
		// Only rotx is nonzero, and only for the four limb groups; every other part gets a zero
		// rotation here.
		rotate(rotx, roty, rotz);
		translate(0, 0, 0);
	}
}
