/*
 * Defines a puppet entity on EntityPuppetBase. Its constructor runs the base setup first, then
 * calls func_70105_a with larguraHitBox and alturaHitBox, both 2.
 */
package com.PelreRia.mob.Kuroari;

import com.PelreRia.jutsu.marionete.EntityPuppetBase;

import net.minecraft.world.World;

	   public class EntityKuroariMob extends EntityPuppetBase {

	   	// ===== CONFIG =====
	   		public static final float alturaHitBox = 2f;
	   			public static final float larguraHitBox = 2f;

	   				public EntityKuroariMob(World world) {
	   						super(world);
	   								this.func_70105_a(larguraHitBox, alturaHitBox);
	}

}
