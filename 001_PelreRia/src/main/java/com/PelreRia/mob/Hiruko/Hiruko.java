/*
 * Builds the Hiruko model from an OBJ mesh and sets centers for its head, body and tail groups. It
 * then animates each group by name. The parent's animatePart runs first. Next the tail sways on
 * the loop value, and arm groups swing with walk time. Finally the summed angles go to rotate. A
 * group matched by no branch reaches rotate with all three angles at zero.
 */
package com.PelreRia.mob.Hiruko;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Hiruko extends ModelCustomObj {
		
	public Hiruko(float size)
    {	        
		// The name and the OBJ path are passed to AssetManager. The result must be a
		// WavefrontObject or the cast fails.
		model  = (WavefrontObject) AssetManager.getObjModel("Hiruko", "crow:outros/models/mob/Hiruko.obj");
		// The parts come straight from the mesh's groups, so the part names checked in animatePart
		// are the group names inside the OBJ file.
		parts = model.groupObjects;
	
		setPartCenter("head",    0.151304F, 2.16502F, 0.482493F);
		setPartCenter("body",    0.0F, 2.0F, 0.0F);
		setPartCenter("cauda1",  0.151304F, 0.371627F, -0.850313F);

        // Sets the inherited glow flag; InkLion and Juubi do not set it.
        glow = true;
    }
       
    /**
     * Animate the part
     */
    @Override
    public void animatePart(String part, Entity entity, float time, float distance, float loop,float lookY, float lookX, float scale)
    {
    	super.animatePart(part, entity, time, distance, loop, lookY, lookX, scale);
    	float pi = 3.1415927F;
    	    	
        float posX  = 0.0F, posY  = 0.0F, posZ  = 0.0F;
        float angleX= 0.0F, angleY= 0.0F, angleZ= 0.0F;
        
        float rotation = 0.0F;
        float rotX = 0.0F, rotY = 0.0F, rotZ = 0.0F;
        
    	float animationScaleZ 		= 0.090F;
    	float animationScaleY 		= 0.070F;
    	float animationScaleX 		= 0.050F;
    	
    	float animationDistanceZ    = 0.250F;
    	float animationDistanceY    = 0.200F;
    	float animationDistanceX    = 0.150F;
        
		
		if (part.equals("cauda1")){

	        // Angles are built in radians and converted to degrees. At loop 0, sin gives 0 and cos
	        // gives 1, so rotZ is -5.73, rotY is 5.73 and rotX is -5.73 degrees.
	        float func = MathHelper.func_76126_a(loop * 0.120F);
			// sin stays within [-1, 1], so with the 0.1 offset rotZ stays between -11.46 and 0
			// degrees. rotY likewise stays between 0 and 11.46.
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.110F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.110F);
			// cos has no offset, so rotX swings evenly between -5.73 and 5.73 degrees.
			rotX -= (float) Math.toDegrees((func2*0.1F)	);

	        
		}
    	
    	
		
        float pondAtrasFrente = 0.200F;  
        
        	
		if (part.equals("armleft")){ 
	         rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * (pondAtrasFrente + 0.00F)) * 1.0F * distance * 0.5F); 
	 	}
	 	if (part.equals("armright")){
	
	         // Adding pi puts the right arm half a cycle behind the left, so the two swing in
	         // opposite directions. The amplitude grows with distance: distance 1 gives up to 0.5
	         // rad, about 28.6 degrees.
	         rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * (pondAtrasFrente + 0.00F) + pi) *	1.0F *  distance *0.5F);		
	 	}		
		   	
		rotate(0F, 0F, 0F, 0F);
		rotate(rotX, rotY, rotZ);
		translate(0,  0,  0);
		
		
    }
}
