package com.PelreRia.jutsu;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The second magn jutsu entity; registered and drawn, and nothing in the mod spawns it.
 */
public class magn2Entity extends EntityThrowable {

	public magn2Entity(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Any hit, block or entity, ends it with no damage; removal happens on the server only.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}
}
