/*
 * Registers CaixaoAreiaEntity as CaixaoAreia, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.CaixaoAreia;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class CaixaoAreiaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(CaixaoAreiaEntity.class, "CaixaoAreia", id);
		EntityRegistry.registerModEntity(CaixaoAreiaEntity.class, "CaixaoAreia", id, mainRegistry.modInstance, 64, 1, true);
	}
}
