/*
 * Animates the parts of a mob model loaded from an OBJ file. The constructor fetches the mesh
 * through AssetManager and registers a center for each named group. Each call to animatePart then
 * builds one rotation for one part from three stacked layers: idle sway driven by loop for the
 * arms and tail, a walk swing driven by time and distance for the arms and legs, and a fixed arm
 * pose on attack. All layers add into the same rotX, rotY and rotZ, which are applied together at
 * the end.
 */
package com.PelreRia.mob.Estarossa5;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Estarossa5 extends ModelCustomObj
{
	float maxLeg = 0.0F;
	
	public Estarossa5(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("Estarossa5","crow:models/mob/Estarossa5.obj");
		// parts holds the mesh's group objects. The names given to setPartCenter below are the
		// same strings animatePart compares against, though head and body get no rotation of their
		// own there.
		this.parts = model.groupObjects;

		this.setPartCenter("head", 0.0F, 1.86252F, 0.142045F);
		this.setPartCenter("body", 0.0F, 3.0F, 0.3F);
		this.setPartCenter("armleft", 0.202968F, 1.65182F, 0.059338F);
		this.setPartCenter("armright", -0.202968F, 1.65182F, 0.059338F);
		this.setPartCenter("legleft", 0.041F, 1.08F, 0.173F);
		this.setPartCenter("legright", -0.119201F, 1.00005F, 0.122132F);
		this.setPartCenter("tail", 0.0F, 0.6F, 0.45F);

		this.trophyScale = 0.8F;
		this.trophyOffset = new float[] { 0F, -0.2F, 0F };
	}
	
	@Override
	public void animatePart(String part, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) 
	{
		super.animatePart(part, entity, time, distance, loop, lookY, lookX, scale);
		
		float PI = (float)Math.PI;
		float partRotationPointX = 0.0F;
		float partRotationPointY = 0.0F;
		float partRotationPointZ = 0.0F;
		float partRotationAngleX = 0.0F;
		float partRotationAngleY = 0.0F;
		float partRotationAngleZ = 0.0F;
		float rotationDegress = 0.0F;
		float rotX = 0.0F;
        float rotY = 0.0F;
        float rotZ = 0.0F;

        //IDLE
        
        if(part.equals("armleft"))
		{
        	// With the helper returning 0, this gives rotZ = -toDegrees(0.05) ≈ -2.86 degrees.
        	// armright adds the same amounts with the opposite sign, which mirrors the sway.
        	rotZ -= (float) Math.toDegrees((float) (MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
        	rotX -= (float) Math.toDegrees((float) (MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
		}
		
		if(part.equals("armright"))
		{
			rotZ += (float) Math.toDegrees((float) (MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
			rotX += (float) Math.toDegrees((float) (MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
		}
		
		float verticalSpeed = 0.09F;
		float verticalYspeed = 0.07F;
		float verticalXspeed = 0.05F;
		float verticalLength = 0.075F;
		float verticalYlength = 0.07F;
		float verticalXlength = 0.055F;
		
		if(part.equals("tail"))
		{
			rotZ -= (float) Math.toDegrees((float) (MathHelper.func_76134_b(loop * verticalSpeed) * verticalLength + verticalLength));
			rotY += (float) Math.toDegrees((float) (MathHelper.func_76134_b(loop * verticalYspeed) * verticalYlength + verticalYlength));
			rotX -= (float) Math.toDegrees((float) (MathHelper.func_76126_a(loop * verticalXspeed) * verticalXlength));
		}
		
		//WALK
        
		if(entity == null || entity.field_70122_E || entity.func_70090_H())
		{
            float walkSpeed = 0.6F;
                    
			if(part.equals("armleft"))
			{
				rotX += (float) Math.toDegrees((float) (MathHelper.func_76126_a(time * walkSpeed) * 1.0F * distance * 0.5F));
				rotZ -= (float) Math.toDegrees((float) (MathHelper.func_76134_b(time * walkSpeed) * 0.5F * distance * 0.5F));
			}
			
			if(part.equals("armright"))
			{
				// Adding PI to the argument puts the right arm half a cycle behind the left. For
				// the legs, the offset is on legleft instead.
				rotX += (float) Math.toDegrees((float) (MathHelper.func_76126_a(time * walkSpeed + PI) * 1.0F * distance * 0.5F));
				rotZ += (float) Math.toDegrees((float) (MathHelper.func_76134_b(time * walkSpeed + PI) * 0.5F * distance * 0.5F));
			}
			
			if(part.equals("legleft"))
		    	rotX += (float) Math.toDegrees((float) (MathHelper.func_76134_b(time * walkSpeed + (float)Math.PI) * 1.4F * distance));
		
			if(part.equals("legright"))
		    	rotX += (float) Math.toDegrees((float) (MathHelper.func_76134_b(time * walkSpeed) * 1.4F * distance));
		}
		
		//ATTACK
		
		if(entity instanceof EntityCreatureBase)
		{
			EntityCreatureBase estaRossa = ((EntityCreatureBase)entity); 
			// Attack offsets are already in degrees and stack on top of idle and walk. For
			// example, the left arm gets a further -65 on rotX and -20 on rotY.
			if(estaRossa.justAttacked())
			{
		        if(part.equals("armleft") || part.equals("armright"))
		        	rotX += -65F;
		        
                if (part.equals("armleft"))    
					rotY += -20F;
					
                if (part.equals("armright"))
				    rotY += 20F;
			}
		}
		
        
        this.rotate(0, 0, 0, 0);
        // This is called once, after all layers have run, so every layer's contribution reaches
        // the part through this single call.
        this.rotate(rotX, rotY, rotZ);
        this.translate(0, 0, 0);
    }
}
