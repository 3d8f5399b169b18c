/*
 * Loads and animates the Quadro model. The constructor fetches the OBJ geometry through
 * AssetManager and registers a pivot for each named group. animatePart is then called with one
 * part name at a time. It adds up degree angles for the arms and legs from an idle sway, a walk
 * swing and an attack pose, and applies them in one rotate call.
 */
package com.PelreRia.mob.Quadro;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Quadro extends ModelCustomObj {
	float maxLeg = 0F;
	
    public Quadro(float shadowSize) {
    	model   = (WavefrontObject) AssetManager.getObjModel("Quadro", "crow:models/mob/quadro.obj");
        parts = model.groupObjects;
        // These keys are the same literals animatePart tests with equals, so a renamed group must
        // change in both places; head and body get pivots but no branch below rotates them.
        setPartCenter("head", 0, 3.0F, 0.3F);
        setPartCenter("body", 0, 3.0F, 0.3F);
        setPartCenter("armleft",  1.0F, 2.5F, 0.0F);
        setPartCenter("armright", -1.0F, 2.5F, 0.0F);
        setPartCenter("legleft", 0.5F, 1.4F, 0.0F);
        setPartCenter("legright", -0.5F, 1.4F, 0.0F);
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
    		// The right arm uses the same expressions with opposite signs, so the two arms sway as
    		// mirror images; the constant +0.05F alone adds about 2.86 degrees of rotZ.
    		rotZ -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
    		rotX -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
    	}

    	if(partName.equals("armright")) {
    		rotZ += (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
    		rotX += (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
    	}

        // The swing is added when entity is null or when either checked flag is true, so a null
        // entity still swings.
        if(entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float walkSwing = 0.6F;
            if(partName.equals("armleft")) {
            	// With distance 0 each walk term is 0, leaving only the idle sway; the right side
            	// adds pi to the phase to stay half a cycle apart.
            	rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1F * distance * 0.5F);
                rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 0.5F * distance * 0.5F);
            }
            if(partName.equals("armright")) {
                rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing + pi) * 1F * distance * 0.5F);
                rotZ += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 0.5F * distance * 0.5F);
            }
            if(partName.equals("legleft"))  {
            	rotX += (float) Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 1.4F * distance);
            }
            if(partName.equals("legright")) {
            	rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1.4F * distance);
            } 
        }
        // A null entity fails instanceof, so it never takes this pose; otherwise both arms get -65
        // on X, plus -20 on Y for the left and +20 for the right.
        if(entity instanceof EntityCreatureBase && ((EntityCreatureBase)entity).justAttacked()) {
        	if (partName.equals("armleft") || partName.equals("armright")) {
        		rotX -= 65F;
        	}
        	if (partName.equals("armleft")) { rotY -= 20F; }
        	if (partName.equals("armright")) { rotY += 20F; }
        }
        
        rotate(0, 0, 0, 0);
        // Applied once, after every branch has added to the three angles.
        rotate(rotX, rotY, rotZ);
        translate(0, 0, 0);
    }
}
