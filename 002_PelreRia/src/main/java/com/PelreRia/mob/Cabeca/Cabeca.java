/*
 * Poses the Cabeca OBJ model part by part. The constructor loads the mesh under the name "cabeca"
 * and sets per-group pivot centers. animatePart, called once per group name, adds idle sway from
 * hullSwing, a walk cycle from hullTime scaled by hullSpeed, and a fixed attack pose. It then
 * applies the summed angles in one rotate call.
 */
package com.PelreRia.mob.Cabeca;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Cabeca extends ModelCustomObj {

	float maxLeg = 0;
	
	public Cabeca(float childYOffset) {
		// Only the first Cabeca loads this file; later instances reuse the cached mesh, and the
		// cast needs the loader to return a WavefrontObject.
		model = (WavefrontObject) AssetManager.getObjModel("Cabeca", "crow:models/mob/Cabeca.obj");
		parts = model.groupObjects;
        setPartCenter("head", 0.0f, 3f, 0.30f);
        setPartCenter("body", 0.0f, 3f, 0.30f);
        setPartCenter("armleft",  0.25f, 1.62f, -0.038f);
        setPartCenter("armright", -0.25f, 1.62f, -0.038f);
        // Here the legs sit at positive z, the opposite sign of the BanFox legs; left and right
        // differ only in x.
        setPartCenter("legleft",  0.041f, 1.08f, 0.173f);
        setPartCenter("legright", -0.041f, 1.08f, 0.173f);
        setPartCenter("tail",  0.0f, 0.6f, 0.45f);

        trophyScale = 0.8f;
        trophyOffset = new float[]{0, -0.2f, 0};
	}
	
	@Override
    public void animatePart(String partName, EntityLiving entity, float hullTime, float hullSpeed, float hullSwing, float lookHorizontal, float lookVertical, float childYOffset)
    {
		// The superclass handling runs before this part's offsets are computed and applied.
		super.animatePart(partName, entity, hullTime, hullSpeed, hullSwing, lookHorizontal, lookVertical, childYOffset);
		float pi = 3.1415927f;
		float posX = 0, posY = 0, posZ = 0; // CALIBRATION X Y Z
		float angleX = 0, angleY = 0, angleZ = 0;
        float rotation = 0.0f;
	    float rotX = 0, rotY = 0, rotZ = 0;


	    if (partName.equals("armleft")) {
	    	// The added 0.05 keeps the z sway in 0 to 0.1 radians, so it tilts one way only. At
	    	// hullSwing 0 it is about 2.9 degrees.
	    	rotZ -= Math.toDegrees(MathHelper.func_76126_a(hullSwing * 0.09f) * 0.05f + 0.05f);
	    	rotX -= Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.067f) * 0.05f);
		}
		
		if (partName.equals("armright"))
		{
			rotZ += Math.toDegrees(MathHelper.func_76126_a(hullSwing * 0.09f) * 0.05f + 0.05f);
	    	rotX += Math.toDegrees(MathHelper.func_76134_b(hullSwing * 0.067f) * 0.05f);
		}
		
		// Each scale multiplies hullSwing to set how fast an axis oscillates, and each distance
		// sets how far.
		float animationScaleZ = 0.09f;
		float animationScaleY = 0.07f;
		float animationScaleX = 0.05f;
		float animationDistanceZ = 0.075f;
		float animationDistanceY = 0.07f;
		float animationDistanceX = 0.055f;
		if (partName.equals("tail"))
		{
			// Cosine times distance plus distance keeps z in 0 to 0.15 rad and y in 0 to 0.14 rad.
			// The x term swings both ways by up to 0.055 rad.
			rotZ -= Math.toDegrees(MathHelper.func_76134_b(hullSwing * animationScaleZ) * animationDistanceZ + animationDistanceZ);
			rotY += Math.toDegrees(MathHelper.func_76134_b(hullSwing * animationScaleY) * animationDistanceY + animationDistanceY);
			rotX -= Math.toDegrees(MathHelper.func_76126_a(hullSwing * animationScaleX) * animationDistanceX);
		}
	    
	    // A null entity still gets the walk cycle. A non-null one gets it only when field_70122_E
	    // is set or func_70090_H() is true.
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
				// The pi offset keeps the right arm half a cycle from the left, so the arms swing
				// opposite each other.
				rotX += Math.toDegrees(MathHelper.func_76126_a(hullTime*walkSwing + pi) * 1f * hullSpeed * 0.5f);
				rotZ += Math.toDegrees(MathHelper.func_76134_b(hullTime*walkSwing + pi) * 0.5f * hullSpeed * 0.5f);
			}
			
			if (partName.equals("legleft"))
			{
				// With hullSpeed 0 both legs stay still. At hullTime 0 and hullSpeed 1, the left
				// leg gets about -80 degrees and the right about +80.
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
	    		// The attack offsets are plain degrees, added on top of the sway and walk angles
	    		// already summed for the arm.
	    		rotX -= 65;
			}
	    	
	    	if (partName.equals("armleft")) rotY -= 20;
			if (partName.equals("armright")) rotY += 20;
	    }
	    
        rotate(0, 0, 0, 0);
        // Each branch only added to rotX, rotY and rotZ, so one rotate applies the combined angle
        // for this part.
        rotate(rotX, rotY, rotZ);
        translate(0, 0, 0);
	}
	
}
