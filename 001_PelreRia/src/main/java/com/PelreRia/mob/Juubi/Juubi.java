/*
 * Builds the Juubi model from an OBJ mesh, sets centers for the head, the body and ten tail
 * groups, and sways each tail on the loop value. The parent's animatePart runs first. Exactly one
 * tail branch can then match the part name and fill rotX, rotY and rotZ in radians, converted to
 * degrees. The result goes to rotate. The head, the body and any other group reach rotate with all
 * three angles at zero. Only the sine and cosine frequencies, plus two smaller X amplitudes, set
 * the tails apart.
 */
package com.PelreRia.mob.Juubi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Juubi extends ModelCustomObj {
		
	public Juubi(float size)
    {	        
		// The name and the OBJ path are passed to AssetManager. The result must be a
		// WavefrontObject or the cast fails.
		model  = (WavefrontObject) AssetManager.getObjModel("Juubi", "crow:outros/models/mob/Juubi.obj");
		parts = model.groupObjects;
	
		setPartCenter("head",     -0.002166F , 2.3038F  , 2.34281F);
		setPartCenter("body",      0.0F      , 2.0F     , 0.0F);
		// All ten tail groups get the same center, so they sway about one shared point.
		setPartCenter("cauda1",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda2",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda3",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda4",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda5",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda6",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda7",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda8",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda9",   -0.001773F , 0.184578F, -0.263206F);
		setPartCenter("cauda10",  -0.001773F , 0.184578F, -0.263206F);
		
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
        
    	
		// For cauda1, sin(0.02 * loop) repeats every 2π / 0.02 ≈ 314 loop units. rotZ stays
		// between -11.46 and 0 degrees, and rotY between 0 and 11.46.
		if (part.equals("cauda1")){
			
	        float func = MathHelper.func_76126_a(loop * 0.020F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.010F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.010F);
			// At loop 0, cos is 1, so rotX is -5.73 degrees. It swings between -5.73 and 5.73.
			rotX -= (float) Math.toDegrees((func2*0.1F)	);   	
		}
		
		// Uses the same frequencies as cauda1, so the two tails move in step.
		if (part.equals("cauda2")){

	        float func = MathHelper.func_76126_a(loop * 0.020F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.010F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.010F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		// Raising the Z frequency to 0.03 makes this tail cycle faster than the first two: about
		// 209 loop units per Z cycle.
		if (part.equals("cauda3")){

	        float func = MathHelper.func_76126_a(loop * 0.030F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.020F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.020F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		// cauda10 repeats these exact frequencies, so the two tails move together.
		if (part.equals("cauda4")){

	        float func = MathHelper.func_76126_a(loop * 0.040F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			// A Y frequency of 0.005 gives a very slow side sway of about 1257 loop units per
			// cycle.
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.005F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.030F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		// Shares its frequencies and amplitudes with cauda9.
		if (part.equals("cauda5")){

	        float func = MathHelper.func_76126_a(loop * 0.050F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.030F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.010F);
			// The 0.01 factor shrinks the X swing to about ±0.57 degrees, a tenth of the other
			// tails. It multiplies as a double.
			rotX -= (float) Math.toDegrees((func2*0.01)	);
		}
		
		// The fastest Z sway of the set: 0.06 gives about 105 loop units per cycle.
		if (part.equals("cauda6")){

	        float func = MathHelper.func_76126_a(loop * 0.060F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.040F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.030F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		// cauda8 uses the same values, so these two move in step.
		if (part.equals("cauda7")){

	        // Z frequency 0.006 is the slowest here, about 1047 loop units per cycle, while X
	        // (0.026) cycles about four times as often.
	        float func = MathHelper.func_76126_a(loop * 0.006F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.016F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.026F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		// Identical to cauda7.
		if (part.equals("cauda8")){

	        float func = MathHelper.func_76126_a(loop * 0.006F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.016F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.026F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		// Identical to cauda5, including the reduced X amplitude.
		if (part.equals("cauda9")){

	        float func = MathHelper.func_76126_a(loop * 0.050F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.030F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.010F);
			rotX -= (float) Math.toDegrees((func2*0.01)	);
		}
		
		// Identical to cauda4.
		if (part.equals("cauda10")){

	        float func = MathHelper.func_76126_a(loop * 0.040F);
			rotZ -= (float) Math.toDegrees((func *0.1F) 	+ 0.1F);
			rotY += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.005F) *0.1F) 	+ 0.1F);
	        float func2 = MathHelper.func_76134_b(loop * 0.030F);
			rotX -= (float) Math.toDegrees((func2*0.1F)	);
		}
		
		rotate(0F, 0F, 0F, 0F);
		// Only the angles from the one matching branch are applied. The accumulators start at zero
		// on each call, so nothing carries over between parts or frames.
		rotate(rotX, rotY, rotZ);
		translate(0,  0,  0);
		
		
    }
}
