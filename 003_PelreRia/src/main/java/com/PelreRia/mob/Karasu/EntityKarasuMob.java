/*
 * Defines a puppet entity on EntityPuppetBase whose constructor calls func_70105_a with
 * larguraHitBox, then alturaHitBox, both 2.
 */
package com.PelreRia.mob.Karasu;

import com.PelreRia.jutsu.marionete.EntityPuppetBase;

import net.minecraft.world.World;

public class EntityKarasuMob extends EntityPuppetBase {

	// ===== CONFIG =====
	public static final float alturaHitBox = 2f;
	public static final float larguraHitBox = 2f;

	public EntityKarasuMob(World world) {
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

}
