/*
 * Builds a client-side model from a Wavefront OBJ asset and swings its arm and leg groups while
 * the entity moves. The constructor loads the mesh through AssetManager, takes its group objects
 * as the parts, registers a pivot for six named groups and sets glow. For each part, animatePart
 * runs the inherited animation first, then sums an angle for that part and hands it to rotate.
 */
package com.PelreRia.mob.Gamaken;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Gamaken extends ModelCustomObj {

	public Gamaken(float shadowSize)
	{
		model = (WavefrontObject) AssetManager.getObjModel("Gamaken", "crow:outros/models/mob/Gamaken.obj");
		parts = model.groupObjects;
		
		setPartCenter("head", 0.2F, 2.0F, 1.0F);
		setPartCenter("body", 0.0F, 2.0F, 0.0F);
		setPartCenter("armleft", 0.4F, 1.9F, 0.6F);
		setPartCenter("armright", -0.4F, 1.9F, 0.6F);
		setPartCenter("legleft", 0.341674F, 2.15365F, -1.2273F);
		setPartCenter("legright", -0.341674F, 2.15365F, -1.2273F);
		
		glow = true;
	}
	
	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale)
	{
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		
		float pi = (float) Math.PI;
		
		float posX = 0;
		float posY = 0;
		float posZ = 0;
		
		float angleX = 0;
		float angleY = 0;
		float angleZ = 0;
		
		float rotation = 0;
		float rotX = 0;
		float rotY = 0;
		float rotZ = 0;
		
		float animationScaleZ = 0.09F;
		float animationScaleY = 0.07F;
		float animationScaleX = 0.05F;
		
		float animationDistanceZ = 0.25F;
		float animationDistanceY = 0.2F;
		float animationDistanceX = 0.15F;
		
		float walkSwing=0.6F;
		
		// Arms use the legs' argument plus pi, so the two pairs are offset. The swing is
		// multiplied by distance, so when distance is 0 no part swings.
		if (partName.equals("armright") || partName.equals("armleft"))
		{
			// Example: if func_76134_b returned 1 at distance 1, then 1 × 0.6 × 1 = 0.6 radians,
			// which becomes about 34.4 degrees.
			rotX += Math.toDegrees(MathHelper.func_76134_b(time*0.6662F+pi) * walkSwing * distance);
		}
		if (partName.equals("legleft") || partName.equals("legright"))
		{
			rotX += Math.toDegrees(MathHelper.func_76134_b(time*0.6662F) * walkSwing * distance);
		}
		
		rotate(0, 0, 0, 0);
		rotate(rotX, rotY, rotZ);
		translate(0, 0, 0);
	}
}
