package com.PelreRia.jutsu.EspinhosArea;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

/**
 * 3D model of the spike area jutsu.
 */
public class EspinhosAreaModel extends ModelCustomObjWF {
	
	/**
	 * Loads the spike area model and its parts.
	 */
	public EspinhosAreaModel(float shadowSize) {
		
		model = (WavefrontObject)AssetManager.getObjModel("EspinhosArea", "crow:outros/models/jutsus/EspinhosArea.obj");
		parts = model.groupObjects;
	}
	
	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float walkCyle, float rotationPitch, float rotationYaw, float scale) {
		super.animatePart(partName, entity, time, distance, walkCyle, rotationPitch, rotationYaw, scale);
		
		//animation variables
		float alpha = 0.0F;
		// The cast assumes this model only ever renders the spike area entity, otherwise it
		// throws.
		float ti = (float)((EspinhosAreaEntity) entity).field_70173_aa;
		float max = 2.0F;
		// tempo para cada espinho
		float speed = 0.80F;
		
		// tempo individual pra cada espinho funcionar no ar (nao mexer)
		float progress = ti * speed;
		
		// Tick at which each spike group starts rising, in order p0 to p5 and then every other
		// part.
		float[]intervals = {1.0F,3.0F,5.0F,6.0F,7.0F,11.0F,13.0F};
		
		// The shared time is capped at max (2.0), reached at tick 2.5 with speed 0.8.
		progress = progress >= max ? max: progress;
		
		// caso seja primeiro elemento
		if(partName.startsWith("p0"))
		{
            if((ti > intervals[0]))
            {
                    //checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    // With progress at 2 this reduces to (ti - start) * 0.8, capped at 2; for p0
                    // at tick 2 it is 0.8, so the part sits 1.2 below its rest place and reaches
                    // it at tick 3.5.
                    progress = (-(max - progress - (ti - intervals[0]))) * speed >= max ? max: (-(max - progress - (ti - intervals[0]))) * speed;
                    
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
            }
		}else if(partName.startsWith("p1"))
		{
            if((ti > intervals[1]))
            {
            		//checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    progress = (-(max - progress - (ti - intervals[1]))) * speed >= max ? max: (-(max - progress - (ti - intervals[1]))) * speed;
                    
                    
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
            }
		}else if(partName.startsWith("p2"))
		{
            if((ti > intervals[2]))
            {
            		//checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    progress = (-(max - progress - (ti - intervals[2]))) * speed >= max ? max: (-(max - progress - (ti - intervals[2]))) * speed;
                    
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
            }
		}else if(partName.startsWith("p3"))
		{
            if((ti > intervals[3]))
            {
            	alpha = 1.0F;
                //checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                progress = (-(max - progress - (ti - intervals[3]))) * speed >= max ? max: (-(max - progress - (ti - intervals[3]))) * speed;
                
                // move o espinho
                translate(0F, - (max - progress), 0F);
            }
		} else if(partName.startsWith("p4"))
		{
            if((ti > intervals[4]))
            {
                    //checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    progress = (-(max - progress - (ti - intervals[4]))) * speed >= max ? max: (-(max - progress - (ti - intervals[4]))) * speed;
                    
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
            }
		}else if(partName.startsWith("p5"))
		{
            if((ti > intervals[5]))
            {
                    //checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    progress = (-(max - progress - (ti - intervals[5]))) * speed >= max ? max: (-(max - progress - (ti - intervals[5]))) * speed;
                    
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
            }
		}
		// caso seja o ultimo elemento
		else{
            if((ti > intervals[6]))
            {
                    //checagem para que que o progress nunca passe do max para nao deixar o espinho longe do bloco
                    alpha = 1.0F;
                    progress = (-(max - progress - (ti - intervals[6]))) * speed >= max ? max: (-(max - progress - (ti - intervals[6]))) * speed;
                    // move o espinho
                    translate(0F, - (max - progress), 0F);
                    
            }
           
		}
	// Parts whose start tick has not passed keep alpha 0, so they stay hidden until they rise.
	alpha(alpha);
	}
}
