/*
 * Registers GaiolaJutsuEntity as GaiolaJutsu, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.GaiolaJutsu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class GaiolaJutsuSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(GaiolaJutsuEntity.class, "GaiolaJutsu", id);
		EntityRegistry.registerModEntity(GaiolaJutsuEntity.class, "GaiolaJutsu", id, mainRegistry.modInstance, 64, 1, true);
	}
}
