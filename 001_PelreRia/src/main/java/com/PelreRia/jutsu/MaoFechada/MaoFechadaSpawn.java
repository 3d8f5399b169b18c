/*
 * Registers MaoFechadaEntity as MaoFechada, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.MaoFechada;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class MaoFechadaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(MaoFechadaEntity.class, "MaoFechada", id);
		EntityRegistry.registerModEntity(MaoFechadaEntity.class, "MaoFechada", id, mainRegistry.modInstance, 64, 1, true);
	}
}
