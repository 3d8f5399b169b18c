/*
 * Registers TornadoEntity as Tornado, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Tornado;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class TornadoSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(TornadoEntity.class, "Tornado", id);
		EntityRegistry.registerModEntity(TornadoEntity.class, "Tornado", id, mainRegistry.modInstance, 64, 1, true);
	}
}
