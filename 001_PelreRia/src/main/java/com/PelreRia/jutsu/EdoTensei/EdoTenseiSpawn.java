/*
 * Registers EdoTenseiEntity as EdoTensei, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.EdoTensei;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EdoTenseiSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EdoTenseiEntity.class, "EdoTensei", id);
		EntityRegistry.registerModEntity(EdoTenseiEntity.class, "EdoTensei", id, mainRegistry.modInstance, 64, 1, true);
	}
}
