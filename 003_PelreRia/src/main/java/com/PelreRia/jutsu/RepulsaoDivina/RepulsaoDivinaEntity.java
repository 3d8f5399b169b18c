package com.PelreRia.jutsu.RepulsaoDivina;

import com.PelreRia.jutsu.AtracaoDivina.AtracaoDivinaEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The mirror of AtracaoDivina: for the first few ticks it pushes nearby players and thrown
 * projectiles away from the summoner, then removes itself.
 */
public class RepulsaoDivinaEntity extends AtracaoDivinaEntity {

	public RepulsaoDivinaEntity(World world) {
		super(world);
		// Set in both constructors: the client rebuilds the entity through the world-only one and
		// must push the same way.
		sentido = -1.0;
	}

	public RepulsaoDivinaEntity(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter, damage);
		sentido = -1.0;
	}
}
