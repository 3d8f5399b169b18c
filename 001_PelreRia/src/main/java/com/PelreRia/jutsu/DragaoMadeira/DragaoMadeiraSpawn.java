/*
 * Registers DragaoMadeiraEntity as DragaoMadeira, using one free global id as both the global and
 * the mod entity id, with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.DragaoMadeira;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class DragaoMadeiraSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(DragaoMadeiraEntity.class, "DragaoMadeira", id);
		EntityRegistry.registerModEntity(DragaoMadeiraEntity.class, "DragaoMadeira", id, mainRegistry.modInstance, 64, 1, true);
	}
}
