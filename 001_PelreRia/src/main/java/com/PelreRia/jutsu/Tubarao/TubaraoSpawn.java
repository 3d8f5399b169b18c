/*
 * Registers TubaraoEntity as Tubarao, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Tubarao;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class TubaraoSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(TubaraoEntity.class, "Tubarao", id);
		EntityRegistry.registerModEntity(TubaraoEntity.class, "Tubarao", id, mainRegistry.modInstance, 64, 1, true);
	}
}
