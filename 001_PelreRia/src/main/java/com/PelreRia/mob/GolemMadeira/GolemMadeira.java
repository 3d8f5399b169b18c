/*
 * Builds a client-side OBJ model for EntityGolemMadeiraMob and animates it per part name on each
 * call. The constructor loads the mesh through AssetManager and registers pivots for the head, the
 * body and four limb groups. animatePart runs the inherited animation first. It then sums three
 * effects: a sway driven by loop, a swing driven by time and distance, and a wing flap while
 * field_70122_E is false. Finally it passes the totals to rotate.
 */
package com.PelreRia.mob.GolemMadeira;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class GolemMadeira extends ModelCustomObj {

	public GolemMadeira(float shadowSize) {
		model = (WavefrontObject) AssetManager.getObjModel("GolemMadeira", "crow:outros/models/mob/GolemMadeira.obj");
		parts = model.groupObjects;

		setPartCenter("head", 0.0000F, 1.26141F, -0.032939F);
		setPartCenter("body", 0.0000F, 2.0F, 0.0000F);
		setPartCenter("bracodir", -0.236688F, 1.12431F, -0.133822F);
		setPartCenter("bracoesq", 0.236688F, 1.12431F, -0.133822F);
		setPartCenter("pernaesq", 0.10735F, 0.692324F, -0.138996F);
		setPartCenter("pernadir", -0.10735F, 0.692324F, -0.138996F);
	}

	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);

		float pi = (float) Math.PI;

		float angleX = 0;
		float angleY = 0;
		float angleZ = 0;
		
		float rotation = 0;
		float posX = 0;
		float posY = 0;
		float posZ = 0;
		
		float rotX = 0;
		float rotY = 0;
		float rotZ = 0;

		// The loop-driven sway runs whatever the entity is doing. Left-side groups subtract and
		// right-side groups add the same terms, so the two sides mirror. Example: when
		// func_76126_a gives 0, rotZ shifts by toDegrees(0.05), about 2.86 degrees.
		if (partName.equals("bracoesq") || partName.equals("escudo")) {
			rotZ -= Math.toDegrees(MathHelper.func_76126_a((float) loop * 0.09F) * 0.05F + 0.05F);
			rotX -= Math.toDegrees(MathHelper.func_76134_b((float) loop * 0.067F) * 0.05F);
		}
		
		if (partName.equals("bracodir") || partName.equals("espada")) {
			rotZ += Math.toDegrees(MathHelper.func_76126_a((float) loop * 0.09F) * 0.05F + 0.05F);
			rotX += Math.toDegrees(MathHelper.func_76134_b((float) loop * 0.067F) * 0.05F);
		}

		float animationScaleZ = 0.09F;
		float animationScaleY = 0.07F;
		float animationScaleX = 0.05F;
		float animationDistanceZ = 0.075F;
		float animationDistanceY = 0.07F;
		float animationDistanceX = 0.055F;
		
		
		// This swing runs when there is no entity, or when field_70122_E or func_70090_H() is
		// true. Arms scale by 0.5 × distance and legs by 1.4 × 0.5 = 0.7 × distance, so at
		// distance 0 nothing swings.
		if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
			float walkSwing = 0.2F;
			
			if (partName.equals("bracoesq") || partName.equals("escudo")) rotX += Math.toDegrees(MathHelper.func_76126_a(time*0.2F) * 1.0F * distance * 0.5F);
			// Within each arm pair and each leg pair, one side adds pi to the argument, which
			// offsets left from right.
			if (partName.equals("bracodir") || partName.equals("espada")) rotX += Math.toDegrees(MathHelper.func_76126_a(time*0.2F+pi) * 1.0F * distance * 0.5F);
			if (partName.equals("pernaesq")) rotX += Math.toDegrees(MathHelper.func_76134_b(time*0.2F+pi) * 1.4F * distance * 0.5F);
			if (partName.equals("pernadir")) rotX += Math.toDegrees(MathHelper.func_76134_b(time*0.2F) * 1.4F * distance * 0.5F);
		}
			
			// The cast needs entity to be null or an EntityGolemMadeiraMob. A null entity passes
			// the cast, and the check below then skips the wing block.
			EntityGolemMadeiraMob entitySusanoo = (EntityGolemMadeiraMob) entity;
			if (entitySusanoo != null && !entitySusanoo.field_70122_E)
			{
				if (partName.equals("wingleft"))
				{
					// This sets a fixed 20-degree base and then subtracts the flap. Both wings
					// share the rotX term, but the right wing's rotZ argument adds pi.
					rotX = 20F;
					rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
					rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
				}
				if (partName.equals("wingright"))
				{
					rotX = 20F;
					rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
					rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F + pi) * 0.6F);
				}
			}
		
		
		// Angles are applied only after every branch has run. A part matched by both the sway and
		// the swing therefore gets the sum of both.
		rotate(0, 0, 0, 0);
		rotate(rotX, rotY, rotZ);
		translate(0, 0, 0);
	}
}
