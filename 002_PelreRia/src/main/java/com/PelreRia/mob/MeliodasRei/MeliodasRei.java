/*
 * Loads the MeliodasRei mesh from an OBJ and poses its parts every frame. Construction maps the
 * OBJ's group objects to parts and pins a pivot on each named group. animatePart is invoked per
 * part name and accumulates degree angles from a tick-driven idle sway, a walk swing and an attack
 * pose before one rotate call applies them. A part whose name matches no branch gets no added
 * angles here.
 */
package com.PelreRia.mob.MeliodasRei;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class MeliodasRei extends ModelCustomObj
{
	public MeliodasRei(float shadowSize)
	{
		super();
		
		model = (WavefrontObject) AssetManager.getObjModel("MeliodasRei", "crow:models/mob/MeliodasRei.obj");
		parts = model.groupObjects;

		// Unlike the body, which keeps (0, 3, 0.3), the head pivots at its own point, slightly
		// above the arm pivots.
		setPartCenter("head", 0, 1.70973f ,.065215f);
		setPartCenter("body", 0, 3 ,0.3f);
		setPartCenter("armleft", .18749f, 1.51776f, .018517f);
		setPartCenter("armright", -.18749f, 1.51776f, .018517f);
		setPartCenter("legleft", .095787f, .995201f, .056916f);
		setPartCenter("legright", -.095787f, .995201f, .056916f);
		setPartCenter("tail", 0, .6f, .45f);
		
		this.trophyScale = 0.8F;
		this.trophyOffset = new float[] {0, -.2F, 0};
	}
	
	float maxLeg = 0;
	
    @Override
    public void animatePart(String partName, EntityLiving entity, float movement, float swing, float ticks, float angleYaw, float anglePitch, float soma)
    {
        super.animatePart(partName, entity, movement, swing, ticks, angleYaw, anglePitch, soma);
        
        float pi = (float) Math.PI;
        float poseAngle = 0, poseTranslateX = 0, poseTranslateY = 0, poseTranslateZ = 0;
        float walkPoseX = 0, walkPoseY = 0, walkPoseZ = 0;
        float totalRotateX = 0, totalRotateY = 0, totalRotateZ = 0;
        float orbitRotate = 0, tempX, tempY;

        if (partName.equals("armleft")){
        	totalRotateZ-=Math.toDegrees(MathHelper.func_76126_a(ticks*0.09f) * ((.05f)) + (.05f));

            // This X term has no offset, so it rocks either side of zero by up to 0.05 rad (about
            // 2.9 degrees). The Z term above never goes negative, provided the MathHelper result
            // stays in -1..1.
            totalRotateX-=Math.toDegrees((MathHelper.func_76134_b(ticks*.067f) * 0.05f));
        }
        
        if (partName.equals("armright")){
            // The right arm repeats the left arm's idle terms with the signs flipped, so the two
            // sway as mirror images.
            totalRotateZ+=Math.toDegrees(MathHelper.func_76126_a(ticks*0.09f) * ((.05f)) + (.05f));
            
            totalRotateX+=Math.toDegrees((MathHelper.func_76134_b(ticks*.067f) * 0.05f));
        }
        
        float tailMovementZ = .09f;
        float tailMovementY = .07f;
        float tailMovementX = .05f;
        float tailDisZ = .075f;
        float tailDisY = .07f;
        float tailDisX = .055f;
        
        if (partName.equals("tail")){
        	totalRotateZ-=Math.toDegrees(MathHelper.func_76134_b(ticks*tailMovementZ) * tailDisZ + tailDisZ);
        	totalRotateY+=Math.toDegrees(MathHelper.func_76134_b(ticks*tailMovementY) * tailDisY + tailDisY);
        	totalRotateX-=Math.toDegrees(MathHelper.func_76126_a(ticks*tailMovementX) * tailDisX);
        }

        // Limb swing from movement and swing is added only for a null entity or when either flag
        // on the entity holds. An entity with both false keeps the idle motion alone.
        if (entity == null || entity.field_70122_E || entity.func_70090_H())
        {
        	float animationSpeed = 0.6f;

        	if (partName.equals("armleft")){
	        	totalRotateX+=Math.toDegrees(MathHelper.func_76126_a(movement*.6f) * 1 * swing * 0.5f);
                totalRotateZ-=Math.toDegrees(MathHelper.func_76134_b(movement*.6f) * 0.5f * swing * 0.5f);
	        }
	
	        if (partName.equals("armright")){
	        	// Adding π offsets the right arm from the left. Arm X amplitude is 0.5 × swing
	        	// against 1.4 × swing for the legs, so with swing 1 and a MathHelper result of 1
	        	// that is about 29 versus 80 degrees.
	        	totalRotateX+=Math.toDegrees(MathHelper.func_76126_a(movement*.6f + (float)Math.PI) * 1 * swing * 0.5f);
	            totalRotateZ+=Math.toDegrees(MathHelper.func_76134_b(movement*.6f + (float)Math.PI) * 0.5f * swing * 0.5f);
	        }
	
	        if (partName.equals("legleft")){
	        	totalRotateX+=Math.toDegrees(MathHelper.func_76134_b(movement*.6f + (float)Math.PI) * 1.4f * swing);
	        }
	
	        if (partName.equals("legright")){
	            totalRotateX+=Math.toDegrees(MathHelper.func_76134_b(movement*.6f) * 1.4f * swing);
	        }
        }

        // The raised-arm pose is added on top of the idle and walk angles, only for an
        // EntityCreatureBase whose justAttacked() is true.
        if ((entity instanceof EntityCreatureBase && ((EntityCreatureBase) entity).justAttacked()))
        {
        	if (partName.equals("armleft") || partName.equals("armright")){
	        	totalRotateX-=65f;
	        }
	
	        if (partName.equals("armleft")){
	            totalRotateY-=20f;
	        }
	
	        if (partName.equals("armright")){
	            totalRotateY+=20f;
	        }
        }

        rotate(poseAngle, poseTranslateX, poseTranslateY, poseTranslateZ);
        // Every term above went through Math.toDegrees, so rotate receives the summed angles in
        // degrees.
        rotate(totalRotateX, totalRotateY, totalRotateZ);
        translate(walkPoseX, walkPoseY, walkPoseZ);
    }

	
}
