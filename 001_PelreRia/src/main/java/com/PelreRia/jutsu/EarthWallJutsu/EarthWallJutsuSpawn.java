/*
 * Registers EarthWallJutsuEntity as EarthWallJutsu, using one free global id as both the global
 * and the mod entity id, with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.EarthWallJutsu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EarthWallJutsuSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EarthWallJutsuEntity.class, "EarthWallJutsu", id);
		EntityRegistry.registerModEntity(EarthWallJutsuEntity.class, "EarthWallJutsu", id, mainRegistry.modInstance, 64, 1, true);
	}
}
