/*
 * Registers DragaoAguaEntity as DragaoAgua, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.DragaoAgua;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class DragaoAguaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(DragaoAguaEntity.class, "DragaoAgua", id);
		EntityRegistry.registerModEntity(DragaoAguaEntity.class, "DragaoAgua", id, mainRegistry.modInstance, 64, 1, true);
	}
}
