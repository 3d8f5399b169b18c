package com.PelreRia.jutsu.Shuriken;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Fire variant of the shuriken: the living entity it hits also catches fire.
 */
public class FireShurikenEntity extends ShurikenEntity {

	public FireShurikenEntity(World world) {
		super(world);
	}

	public FireShurikenEntity(World world, EntityLivingBase throwingEntity, float dan) {
		super(world, throwingEntity, dan);
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		// Fire is set only when field_72995_K is false and the hit entity is living. The parent
		// hit handling runs afterwards in every case.
		if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
			// Same 2 seconds of fire as a Katon hit.
			par1MovingObjectPosition.field_72308_g.func_70015_d(2);
		}
		super.func_70184_a(par1MovingObjectPosition);
	}
}
