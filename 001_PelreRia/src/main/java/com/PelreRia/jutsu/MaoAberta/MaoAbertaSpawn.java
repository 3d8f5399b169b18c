/*
 * Registers MaoAbertaEntity as MaoAberta, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.MaoAberta;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class MaoAbertaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(MaoAbertaEntity.class, "MaoAberta", id);
		EntityRegistry.registerModEntity(MaoAbertaEntity.class, "MaoAberta", id, mainRegistry.modInstance, 64, 1, true);
	}
}
