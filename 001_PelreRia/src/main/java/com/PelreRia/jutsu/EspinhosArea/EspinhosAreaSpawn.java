/*
 * Registers EspinhosAreaEntity as EspinhosArea, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.EspinhosArea;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EspinhosAreaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EspinhosAreaEntity.class, "EspinhosArea", id);
		EntityRegistry.registerModEntity(EspinhosAreaEntity.class, "EspinhosArea", id, mainRegistry.modInstance, 64, 1, true);
	}
}
