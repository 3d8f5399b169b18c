/*
 * Registers HitBoxGaiolaJutsuEntity as HitBoxGaiolaJutsu, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.jutsu.GaiolaJutsu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class HitBoxGaiolaJutsuSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(HitBoxGaiolaJutsuEntity.class, "HitBoxGaiolaJutsu", id);
		EntityRegistry.registerModEntity(HitBoxGaiolaJutsuEntity.class, "HitBoxGaiolaJutsu", id, mainRegistry.modInstance, 64, 1, true);
	}
}
