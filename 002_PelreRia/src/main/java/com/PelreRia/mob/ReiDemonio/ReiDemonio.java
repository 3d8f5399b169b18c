/*
 * Loads and animates the ReiDemonio model. The constructor fetches the OBJ geometry through
 * AssetManager and registers pivots for head, body, arms, legs and tail. Each animatePart call
 * handles one named part. It adds up degree angles from a loop-driven idle sway for the arms and
 * tail, a walk swing from time and distance, and an attack pose, then applies them together.
 */
package com.PelreRia.mob.ReiDemonio;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class ReiDemonio extends ModelCustomObj {
	float maxLeg = 0F;
	
    public ReiDemonio(float shadowSize) {
    	model   = (WavefrontObject) AssetManager.getObjModel("ReiDemonio", "crow:models/mob/ReiDemonio.obj");
        parts = model.groupObjects;
        setPartCenter("head", 0, 3.0F, 0.3F);
        setPartCenter("body", 0, 3.0F, 0.3F);
        // The arm and leg pivots are mirrored on X, so the left and right groups turn about
        // matching points; the keys must match the literals tested in animatePart.
        setPartCenter("armleft",   0.311807F, 1.76416F, -0.034785F);
        setPartCenter("armright", -0.299825F, 1.76631F, -0.034785F);
        setPartCenter("legleft", 0.041F, 1.08F, 0.173F);
        setPartCenter("legright", -0.041F, 1.08F, 0.173F);
        setPartCenter("tail", 0, 0.6F, 0.45F);
        trophyScale = 0.8F;
        trophyOffset = new float[] {0F, -0.2F, 0F};
    }

    @Override
    public void animatePart(String partName, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
    	super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
    	
    	float pi = 3.1415927F;
    	float posX = 0F, posY = 0F, posZ = 0F;
    	float angleX = 0F, angleY = 0F, angleZ = 0F;
    	float rotation = 0F, rotX = 0F, rotY = 0F, rotZ = 0F;

    	if(partName.equals("armleft")) {
    		// The right arm mirrors these terms with opposite signs; the +0.05F offset alone adds
    		// about 2.86 degrees of rotZ.
    		rotZ -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
    		rotX -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
    	}

    	if(partName.equals("armright")) {
    		rotZ += (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
    		rotX += (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
    	}
    	
    	float animationScaleZ = 0.09F;
    	float animationScaleY = 0.07F;
    	float animationScaleX = 0.05F;
    	float animationDistanceZ = 0.075F;
    	float animationDistanceY = 0.07F;
    	float animationDistanceX = 0.055F;
    	
    	if (partName.equals("tail")) {
    		// The tail sways on three axes at different loop rates, 0.09, 0.07 and 0.05. The
    		// constant offsets of 0.075 and 0.07 give about 4.30 degrees on Z and 4.01 degrees on
    		// Y, even when the varying part is zero.
    		rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * 0.075F + 0.075F);
    		rotY += (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.07F) * 0.07F + 0.07F);
    		rotX -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.05F) * 0.055F);
    	}
    	
        // The swing is added when entity is null or when either checked flag is true, so a null
        // entity still swings; with distance 0 every term here is 0.
        if(entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float walkSwing = 0.6F;
            if(partName.equals("armleft")) {
            	rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1F * distance * 0.5F);
                rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 0.5F * distance * 0.5F);
            }
            if(partName.equals("armright")) {
                rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing + pi) * 1F * distance * 0.5F);
                rotZ += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 0.5F * distance * 0.5F);
            }
            if(partName.equals("legleft"))  {
            	// Both legs use func_76134_b, and the left one adds pi to the phase, so the legs
            	// move half a cycle apart.
            	rotX += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 1.4F * distance);
            }
            if(partName.equals("legright")) {
            	rotX += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 1.4F * distance);
            } 
        }
        // A null entity fails instanceof and never takes this pose; otherwise both arms get -65 on
        // X, plus -20 on Y for the left and +20 for the right.
        if(entity instanceof EntityCreatureBase && ((EntityCreatureBase)entity).justAttacked()) {
        	if (partName.equals("armleft") || partName.equals("armright")) {
        		rotX -= 65F;
        	}
        	if (partName.equals("armleft")) { rotY -= 20F; }
        	if (partName.equals("armright")) { rotY += 20F; }
        }
        
        rotate(0, 0, 0, 0);
        // Applied once, after every branch has added its share to the three angles.
        rotate(rotX, rotY, rotZ);
        translate(0, 0, 0);
        
    }
}
