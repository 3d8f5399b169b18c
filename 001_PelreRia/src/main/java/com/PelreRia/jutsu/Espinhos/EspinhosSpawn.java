/*
 * Registers EspinhosEntity as Espinhos, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Espinhos;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EspinhosSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EspinhosEntity.class, "Espinhos", id);
		EntityRegistry.registerModEntity(EspinhosEntity.class, "Espinhos", id, mainRegistry.modInstance, 64, 1, true);
	}
}
