/*
 * Loads the Espinhos Wavefront model and animates its groups so they appear one after another and
 * rise into place. animatePart picks a start tick from the part name prefix p0 to p5, and any
 * other name uses the last one. A part keeps alpha 0 until the entity's tick count passes its
 * start, then it is shown and moved up from below to its rest height.
 */
package com.PelreRia.jutsu.Espinhos;

import com.PelreRia.jutsu.ModelCustomObjWF;
import com.PelreRia.mob.AssetManager;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class EspinhosModel extends ModelCustomObjWF
{
	// Constructor
    // -------------------------

	public EspinhosModel(float shadowSize)
    {
        model = (WavefrontObject) AssetManager.getObjModel("Espinhos", "crow:outros/models/jutsus/Espinhos.obj");
        parts = model.groupObjects;
    }
	
	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale)
	{
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float alpha = 0.0F;
		// The entity must be an EspinhosEntity or the cast fails; the tick count is a whole
		// number, so the motion advances once per tick.
		float ti = ((EspinhosEntity)entity).field_70173_aa;
		float max = 2.0f;
		float speed = 0.8F;
		// Start ticks for p0 through p5 and then for every other name, in that order.
		float[] intervals = {1, 3, 5, 6, 7, 11, 13};
		float progress = ti * speed;
		// Before a part starts, progress is min(tick * 0.8, 2).
		progress = progress >= max ? max : progress;
		if (partName.startsWith("p0"))
		{
			if (ti > intervals[0])
			{
				alpha = 1.0F;
				// Once started, progress grows 0.8 for each tick past the start, capped at max,
				// and the part is shifted down by max - progress. For p0 at tick 2: -(2 - 1.6 - 1)
				// * 0.8 = 0.48, so it sits 1.52 below rest.
				progress = -(max - progress - (ti - intervals[0])) * speed >= max ? max : -(max - progress - (ti - intervals[0])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else if (partName.startsWith("p1"))
		{
			if (ti > intervals[1])
			{
				alpha = 1.0F;
				progress = -(max - progress - (ti - intervals[1])) * speed >= max ? max : -(max - progress - (ti - intervals[1])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else if (partName.startsWith("p2"))
		{
			if (ti > intervals[2])
			{
				alpha = 1.0F;
				progress = -(max - progress - (ti - intervals[2])) * speed >= max ? max : -(max - progress - (ti - intervals[2])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else if (partName.startsWith("p3"))
		{
			if (ti > intervals[3])
			{
				alpha = 1.0F;
				progress = -(max - progress - (ti - intervals[3])) * speed >= max ? max : -(max - progress - (ti - intervals[3])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else if (partName.startsWith("p4"))
		{
			if (ti > intervals[4])
			{
				alpha = 1.0F;
				progress = -(max - progress - (ti - intervals[4])) * speed >= max ? max : -(max - progress - (ti - intervals[4])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else if (partName.startsWith("p5"))
		{
			if (ti > intervals[5])
			{
				alpha = 1.0F;
				// For p5 (start 11) at tick 12: -(2 - 2 - 1) * 0.8 = 0.8, so it sits 1.2 below
				// rest. Tick 13 gives 1.6 and 0.4 below, and from tick 14 it is capped at 2 and
				// sits at rest.
				progress = -(max - progress - (ti - intervals[5])) * speed >= max ? max : -(max - progress - (ti - intervals[5])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		else
		{
			if (ti > intervals[6])
			{
				alpha = 1.0F;
				progress = -(max - progress - (ti - intervals[6])) * speed >= max ? max : -(max - progress - (ti - intervals[6])) * speed;
				this.translate(0.0F, -(max-progress), 0.0F);
			}
		}
		// Alpha is set after the branch, so a part whose start tick has not passed gets alpha 0.
		this.alpha(alpha);
	}
}
