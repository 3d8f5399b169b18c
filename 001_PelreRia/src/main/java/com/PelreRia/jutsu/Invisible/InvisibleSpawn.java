/*
 * Registers InvisibleEntity as Invisible, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Invisible;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class InvisibleSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(InvisibleEntity.class, "Invisible", id);
		EntityRegistry.registerModEntity(InvisibleEntity.class, "Invisible", id, mainRegistry.modInstance, 64, 1, true);
	}
}
