/*
 * Poses the BanFox OBJ model one part at a time. The constructor loads the mesh through
 * AssetManager's name cache and sets a pivot center per group. animatePart is called with one
 * group name at a time; it sums angle offsets for that part and applies them in a single rotate
 * call. The offsets come from three layers: an idle sway driven by hullSwing, a walk cycle driven
 * by hullTime and scaled by hullSpeed, and a fixed attack pose.
 */
package com.PelreRia.mob.BanFox;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class BanFox extends ModelCustomObj {

	float maxLeg = 0;
	
	public BanFox(float childYOffset) {
		// The mesh is cached under the name "banfox", so every BanFox after the first shares the
		// same loaded mesh.
		model = (WavefrontObject) AssetManager.getObjModel("BanFox", "crow:models/mob/BanFox.obj");
		parts = model.groupObjects;
        setPartCenter("head", 0.0f, 3f, 0.30f);
        setPartCenter("body", 0.0f, 3f, 0.30f);
        // The left and right pairs differ only in the sign of x.
        setPartCenter("armleft",  0.25f, 1.62f, -0.038f);
        setPartCenter("armright", -0.25f, 1.62f, -0.038f);
        setPartCenter("legleft",  0.041f, 1.08f, -0.173f);
        setPartCenter("legright", -0.041f, 1.08f, -0.173f);
        setPartCenter("tail",  0.0f, 0.6f, 0.45f);

        trophyScale = 0.8f;
        trophyOffset = new float[]{0, -0.2f, 0};
	}
	
	@Override
    public void animatePart(String partName, EntityLiving entity, float hullTime, float hullSpeed, float hullSwing, float lookHorizontal, float lookVertical, float childYOffset)
    {
		// The superclass handling for the part runs before the offsets below are computed and
		// applied.
		super.animatePart(partName, entity, hullTime, hullSpeed, hullSwing, lookHorizontal, lookVertical, childYOffset);
		float pi = 3.1415927f;
		float posX = 0, posY = 0, posZ = 0; // CALIBRATION X Y Z
		float angleX = 0, angleY = 0, angleZ = 0;
        float rotation = 0.0f;
	    float rotX = 0, rotY = 0, rotZ = 0;


	    if (partName.equals("armleft")) {
	    	// The added 0.05 keeps this z term between 0 and 0.1 radians (0 to about 5.7 degrees),
	    	// so the idle sway only tilts the arm one way. At hullSwing 0 the term is 0.05 rad,
	    	// about 2.9 degrees.
	    	rotZ -= Math.toDegrees(MathHelper.func_76126_a(hullSwing * 0.09f) * 0.05f + 0.05f);
	    	rotX -= Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.067f) * 0.05f);
		}
		
		if (partName.equals("armright"))
		{
			// Mirrors the left arm with the signs flipped, so the two arms sway symmetrically.
			rotZ += Math.toDegrees(MathHelper.func_76126_a(hullSwing * 0.09f) * 0.05f + 0.05f);
	    	rotX += Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.067f) * 0.05f);
		}
		
		float animationScaleZ = 0.09f;
		float animationScaleY = 0.07f;
		float animationScaleX = 0.05f;
		float animationDistanceZ = 0.075f;
		float animationDistanceY = 0.07f;
		float animationDistanceX = 0.055f;
		if (partName.equals("tail"))
		{
			// The z and y terms are cosine times d plus d, so each stays within 0 to 2d radians (0
			// to 0.15 and 0 to 0.14). The x term swings both ways by up to 0.055.
			rotZ -= Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.09f) * 0.075f + 0.075f);
			rotY += Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.07f) * 0.07f + 0.07f);
			rotX -= Math.toDegrees(MathHelper.func_76126_a(hullSwing * 0.05f) * 0.055f);
		}
	    
	    // The walk cycle applies only when entity is null, field_70122_E is set, or func_70090_H()
	    // returns true. Otherwise only the idle sway and the attack pose contribute.
	    if (entity == null || entity.field_70122_E || entity.func_70090_H())
		{
	    	float walkSwing = 0.6f;
			if (partName.equals("armleft"))
			{
				rotX += Math.toDegrees(MathHelper.func_76126_a(hullTime * walkSwing) * 1f * hullSpeed * 0.5f);
				rotZ -= Math.toDegrees(MathHelper.func_76134_b(hullTime * walkSwing) * 0.5f * hullSpeed * 0.5f);
			}
			
			if (partName.equals("armright"))
			{
				// Adding pi puts the right arm half a cycle from the left, so the arms swing
				// opposite each other.
				rotX += Math.toDegrees(MathHelper.func_76126_a(hullTime*walkSwing + pi) * 1f * hullSpeed * 0.5f);
				rotZ += Math.toDegrees(MathHelper.func_76134_b(hullTime*walkSwing + pi) * 0.5f * hullSpeed * 0.5f);
			}
			
			if (partName.equals("legleft"))
			{
				// At hullTime 0 and hullSpeed 1, the left leg gets cos(pi)·1.4 = -1.4 rad, about
				// -80 degrees, and the right leg gets about +80. The legs swing 1.4·hullSpeed rad,
				// while the arms swing only 0.5·hullSpeed.
				rotX += Math.toDegrees(MathHelper.func_76134_b(hullTime*walkSwing + pi) * 1.4f * hullSpeed);
			}
			
			if (partName.equals("legright"))
			{
				rotX += Math.toDegrees(MathHelper.func_76134_b(hullTime*walkSwing) * 1.4f * hullSpeed);
			}
		}
	    
	    if (entity instanceof EntityCreatureBase && ((EntityCreatureBase)entity).justAttacked())
	    {
	    	if (partName.equals("armleft") || partName.equals("armright"))
			{
	    		// The attack pose is in fixed degrees and is added on top of any sway or walk
	    		// angle. For example, armleft gets rotX -65 and rotY -20.
	    		rotX -= 65;
			}
	    	
	    	if (partName.equals("armleft")) rotY -= 20;
			if (partName.equals("armright")) rotY += 20;
	    }
	    
        rotate(0, 0, 0, 0);
        // By this point every layer has been summed into rotX, rotY and rotZ, so each part gets
        // one combined rotation.
        rotate(rotX, rotY, rotZ);
        translate(0, 0, 0);
	}
	
}
