/*
 * Registers KunaiMinatoEntity as KunaiMinato, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.KunaiMinato;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class KunaiMinatoSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(KunaiMinatoEntity.class, "KunaiMinato", id);
		EntityRegistry.registerModEntity(KunaiMinatoEntity.class, "KunaiMinato", id, mainRegistry.modInstance, 64, 1, true);
	}
}
