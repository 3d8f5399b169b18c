/*
 * Registers FlechaEntity as Flecha, using one free global id for both registrations, with tracking
 * to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Flecha;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class FlechaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(FlechaEntity.class, "Flecha", id);
		EntityRegistry.registerModEntity(FlechaEntity.class, "Flecha", id, mainRegistry.modInstance, 64, 1, true);
	}
}
