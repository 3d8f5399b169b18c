/*
 * Registers KunaiEntity as Kunai, using one free global id for both registrations, with tracking
 * to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.Kunai;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class KunaiSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(KunaiEntity.class, "Kunai", id);
		EntityRegistry.registerModEntity(KunaiEntity.class, "Kunai", id, mainRegistry.modInstance, 64, 1, true);
	}
}
