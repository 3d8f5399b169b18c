/*
 * Registers FireShurikenEntity as FireShuriken, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Shuriken;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class FireShurikenSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(FireShurikenEntity.class, "FireShuriken", id);
		EntityRegistry.registerModEntity(FireShurikenEntity.class, "FireShuriken", id, mainRegistry.modInstance, 64, 1, true);
	}
}
