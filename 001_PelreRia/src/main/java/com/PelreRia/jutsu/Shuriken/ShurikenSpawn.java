/*
 * Registers ShurikenEntity as Shuriken, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Shuriken;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class ShurikenSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(ShurikenEntity.class, "Shuriken", id);
		EntityRegistry.registerModEntity(ShurikenEntity.class, "Shuriken", id, mainRegistry.modInstance, 64, 1, true);
	}
}
