/*
 * Loads a mesh through AssetManager, uses its group objects as the part list, gives six named
 * parts one shared centre and sets a 0.6 scale. animatePart runs the parent's animation first,
 * then gives the arm parts a swing rotation and opacity and lowers everything further when the
 * local player is the rider.
 */
package com.PelreRia.mob.Susanoo2;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Susanoo2 extends ModelCustomObj
{
	public Susanoo2(float shadowSize)
	{
		super();
		// The cast throws ClassCastException if getObjModel returns anything other than a
		// WavefrontObject.
		model = (WavefrontObject) AssetManager.getObjModel("Susanoo2", "crow:outros/models/mob/susanoo1.obj");
		parts = model.groupObjects;
		
		setPartCenter("head", -1.52340f, 3.54736f, 0);
		setPartCenter("hand", -1.52340f, 3.54736f, 0);
		setPartCenter("armPart1", -1.52340f, 3.54736f, 0);
		setPartCenter("armPart2", -1.52340f, 3.54736f, 0);
		setPartCenter("armPart3", -1.52340f, 3.54736f, 0);
		setPartCenter("armPart4", -1.52340f, 3.54736f, 0);
		
		modelScale = 0.6f;
	}
	
	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY,
			float lookX, float scale)
	{
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float pi = (float) Math.PI;
		float angleX = 0;
		float angleY = 0;
		float angleZ = 0;
		float rotation = 0F;
		float posX = 0F;
		float posY = -2.5F;
		float posZ = 0F;
		float rotX = 0f;
		float rotY = 0f;
		float rotZ = 0f;
		
		float alpha = 1;
		EntitySusanoo2Mob susanoo = (EntitySusanoo2Mob) entity;
		
		if (partName.equals("armpart1") || partName.equals("armpart2") || partName.equals("armpart3")
				|| partName.equals("armpart4"))
		{
			// Either flag fixes rotY at 90, so the arm stays visible; otherwise rotY is
			// field_70733_aJ times 100, e.g. 0.25 gives 25, while 0 gives 0 and alpha drops to 0.
			if (susanoo.func_70093_af() || susanoo.func_70051_ag())
			{
				rotY = 90f;
			}
			else
				rotY = (susanoo.field_70733_aJ * 100f);
			
			// arm parts are hidden while they don't swing
			if (rotY == 0)
				alpha = 0;
		}
		
		// lower the model when it is ridden by the local player
		if (Minecraft.func_71410_x().field_71439_g != null
				&& susanoo.field_70154_o == (Entity) Minecraft.func_71410_x().field_71439_g)
		{
			// Replaces the default -2.5, putting the model 2.3 units lower.
			posY = -4.8f;
		}
		
		alpha(alpha);
		rotate(0, 0, 0, 0);
		rotate(rotX, rotY, rotZ);
		translate(0f, posY, 0f);
	}
}
