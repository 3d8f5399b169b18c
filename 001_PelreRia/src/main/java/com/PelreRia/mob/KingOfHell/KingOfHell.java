/*
 * Loads the KingOfHell OBJ model through AssetManager and animates it from the entity's tick
 * count. Every group rises into place, gola1 and gola2 swing in opposite directions around pivots
 * set in the constructor, and boca groups drop.
 */
package com.PelreRia.mob.KingOfHell;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class KingOfHell extends ModelCustomObjWF {


	public KingOfHell(float shadowSize) {
		model = (WavefrontObject) AssetManager.getObjModel("KingOfHell", "crow:outros/models/mob/KingOfHell.obj");
		parts = model.groupObjects;
		this.setPartCenter("gola1", 0, 0, 0);
		this.setPartCenter("gola2", 0.3F, 0, 0);
	}

	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);

		float ti = ((EntityKingOfHellMob)entity).field_70173_aa;
		float max, speed;
		float progress;

		// Rise: progress is ticks/10 capped at 4, so the y offset (4 - progress) is 4 at tick 0, 2
		// at tick 20 and 0 from tick 40.
		max = 4F;
		speed = 1/10F;
		progress = ti*speed;
		progress = progress>=max?max:progress;
		translate(0, (max-progress), 0.0F);
		rotate(180F,0,0);

		if (partName.startsWith("gola1")) {
			// From tick 40 this turns 1 degree per tick and reaches 45 at tick 85; gola2 does the
			// same with the opposite sign.
			if (ti > 40F) {
				max = 45F;
				speed = 1F;
				progress = (ti-40F)*speed;
				progress = progress>=max?max:progress;

				rotate(0F, -progress, 0F);
			}
		} else if (partName.startsWith("gola2")) {
			if (ti > 40F) {
				max = 45F;
				speed = 1F;
				progress = (ti-40F)*speed;
				progress = progress>=max?max:progress;

				rotate(0F, progress, 0F);
			}
		} else if (partName.startsWith("boca")) {
			// From tick 50 this drops 0.13 per tick until progress caps at 1.3 at tick 63, for a
			// total drop of 1.69.
			if (ti > 50F) {
				max = 1.3F;
				speed = 1/10F;
				progress = (ti-50F)*speed;
				progress = progress>=max?max:progress;

				translate(0F, -(1.3F*(progress)), 0F);
			}
		}
	}
}
