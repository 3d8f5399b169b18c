/*
 * Puppet entity on EntityPuppetBase that sets a 2 by 2 box through func_70105_a and overrides
 * isOrbiter to return true unconditionally.
 */
package com.PelreRia.mob.SasoriM;

import com.PelreRia.jutsu.marionete.EntityPuppetBase;

import net.minecraft.world.World;

public class EntitySasoriMMob extends EntityPuppetBase {

	// ===== CONFIG =====
	public static final float alturaHitBox = 2f;
	public static final float larguraHitBox = 2f;

	public EntitySasoriMMob(World world) {
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	@Override
	public boolean isOrbiter() { return true; }

}
