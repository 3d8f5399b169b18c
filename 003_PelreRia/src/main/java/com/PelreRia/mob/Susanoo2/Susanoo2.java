/*
 * Loads an OBJ model through AssetManager and, when animatePart is called with a part name, turns
 * and fades the four arm parts of an EntitySusanoo2Mob and shifts the part down. The constructor
 * fills model and parts and gives six part names one shared center. animatePart runs the
 * superclass step first, then applies alpha, two rotate calls and a translate to the same
 * ModelCustomObj state.
 */
package com.PelreRia.mob.Susanoo2;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Susanoo2 extends ModelCustomObj
{
		
	public Susanoo2(float scale)
	{
		
		// The first argument is the key handed to AssetManager. The cast throws ClassCastException
		// if the loader returns anything other than a WavefrontObject.
		model = (WavefrontObject) AssetManager.getObjModel("Susanoo2", "crow:outros/models/mob/susanoo1.obj");
		parts = model.groupObjects;
		
		// All six parts share one pivot, so head, hand and arm pieces turn about the same point.
		setPartCenter("head", -1.5234f, 3.54736f, 0f);
		setPartCenter("hand", -1.5234f, 3.54736f, 0f);
		setPartCenter("armPart1", -1.5234f, 3.54736f, 0f);
		setPartCenter("armPart2", -1.5234f, 3.54736f, 0f);
		setPartCenter("armPart3", -1.5234f, 3.54736f, 0f);
		setPartCenter("armPart4", -1.5234f, 3.54736f, 0f);
		
		modelScale = 0.6f;
		
	}
	
	public void animatePart(String currentPart, Entity entity, float f1, float f2, float f3, float netHeadYaw, float headPitch, float scale)
	{
		
		// The superclass runs first, so its transforms come before the ones below.
		super.animatePart(currentPart, entity, f1, f2, f3, netHeadYaw, headPitch, scale);
		
		final float PI = 3.14159265359F;
		
		float Xradias = 0.0F;
		float Yradias = 0.0F;
		float Zradias = 0.0F;
		
		float Xrotation = 0.0F;
		
		float Xtranslate = 0F;
		float Ytranslate = -2.5F;
		float Ztranslate = 0F;
		
		float Xrotation2 = 0.0F;
		float Yrotation2 = 0.0F;
		float Zrotation2 = 0.0F;
		
		float alpha = 1F;
		
		// The cast is unchecked, so this model throws ClassCastException for any other entity
		// type.
		EntitySusanoo2Mob mob = (EntitySusanoo2Mob)entity;
		
		// Part names arrive in lower case, as setPartCenter keys the centers above.
		if(currentPart.equals("armpart1") || currentPart.equals("armpart2") || currentPart.equals("armpart3") || currentPart.equals("armpart4"))
		{
			
			// If either func_70093_af or func_70051_ag is true, the arms are held at 90 degrees.
			// Otherwise field_70733_aJ is scaled by 100, so 0.25 gives 25 degrees.
			if(mob.func_70093_af() || mob.func_70051_ag())
			{
				Yrotation2 = 90;
			}
			else
			{
				Yrotation2 = mob.field_70733_aJ * 100f;
			}
			
			// Hide the arm parts while they are not swinging
			if(Yrotation2 == 0)
			{
				alpha = 0;
			}
			
		}
		
		// The client field_71439_g is checked for null before it is compared. When it is the mob's
		// field_70154_o, the drop grows from -2.5 to -4.8.
		if(Minecraft.func_71410_x().field_71439_g != null && ((EntityLivingBase)mob).field_70154_o == Minecraft.func_71410_x().field_71439_g)
		{
			Ytranslate = -4.8F;
		}
		
		this.alpha(alpha);
		
		// The first rotate gets all-zero values here. The swing comes only from the second call.
		this.rotate(Xradias, Yradias, Zradias, Xrotation);
		this.rotate(Xrotation2, Yrotation2, Zrotation2);
		this.translate(0, Ytranslate, 0);
		
	}
	
}
