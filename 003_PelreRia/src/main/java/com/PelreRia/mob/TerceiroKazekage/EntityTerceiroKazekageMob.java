/*
 * A puppet entity built on EntityPuppetBase that, once the base constructor has run, resizes its
 * box to the two config constants: width first, then height, both 2.
 */
package com.PelreRia.mob.TerceiroKazekage;

import com.PelreRia.jutsu.marionete.EntityPuppetBase;

import net.minecraft.world.World;

public class EntityTerceiroKazekageMob extends EntityPuppetBase {

	// ===== CONFIG =====
	public static final float alturaHitBox = 2f;
	public static final float larguraHitBox = 2f;

	public EntityTerceiroKazekageMob(World world) {
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

}
