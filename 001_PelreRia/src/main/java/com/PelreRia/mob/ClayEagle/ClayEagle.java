/*
 * Builds the ClayEagle OBJ model with pivot points on both wings and animates them each call. The
 * wings fold while the entity is on the ground and flap half a cycle apart otherwise. Every other
 * part goes through super's animation and then receives zero rotation values.
 */
package com.PelreRia.mob.ClayEagle;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class ClayEagle extends ModelCustomObj
{

	public ClayEagle(float shadowSize)
	{
		this.model = (WavefrontObject) AssetManager.getObjModel("ClayEagle", "crow:outros/models/mob/ClayEagle.obj");
		this.parts = model.groupObjects;
		// The pivots are mirrored across X, so each wing turns about a matching point on its own
		// side.
		this.setPartCenter("wingright", -0.41681F, 1.42862F, 0.007845F);
		this.setPartCenter("wingleft", 0.41681F, 1.42862F, 0.007845F);
		trophyScale = 0.8f;
		trophyOffset = new float[] {
				0, -0.2F, 0 };
	}

	@Override
	public void animatePart(String partName, Entity entity, float time,
			float distance, float loop, float lookY, float lookX, float scale)
	{
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float PI = (float) Math.PI;
		float posX = 0.0F;
		float posY = 0.0F;
		float posZ = 0.0F;
		float angleX = 0.0F;
		float angleY = 0.0F;
		float angleZ = 0.0F;
		float rotation = 0.0F;
		float rotX = 0.0F;
		float rotY = 0.0F;
		float rotZ = 0.0F;
		// This cast throws ClassCastException if the model is animated for any other entity type.
		EntityClayEagleMob entitydragon = (EntityClayEagleMob) entity;
		if(entitydragon.field_70122_E)
		{
			// folded wings while on the ground
			if(partName.equals("wingleft"))
			{
				rotX = 50.0F;
				rotZ = -90.0F;
			}
			if(partName.equals("wingright"))
			{
				rotX = 50.0F;
				rotZ = 90.0F;
			}
		} else
		{
			// flapping while airborne, right wing half a cycle out of phase
			if(partName.equals("wingleft"))
			{
				rotX = 20.0F;
				// If the helper returns h, then rotX = 20 − degrees(0.6h). For h = 1 that is 20 −
				// 34.4 = −14.4, and for h = −1 it is 54.4.
				rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
				rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
			}
			if(partName.equals("wingright"))
			{
				rotX = 20.0F;
				rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
				// The PI offset puts this wing's Z swing half a cycle behind the left wing's, so
				// the two wings move in opposition.
				rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F + PI) * 0.6F);
			}
		}
		translate(0, posY, 0);
		rotate(posX, posY, posZ, 0F);
		// Only rotX and rotZ ever change. posX, posY, posZ and rotY stay zero, so the translate
		// call and the first rotate call always receive zeros.
		rotate(rotX, rotY, rotZ);
	}
}
