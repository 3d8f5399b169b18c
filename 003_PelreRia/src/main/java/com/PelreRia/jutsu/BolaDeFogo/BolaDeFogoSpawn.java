/*
 * Registers BolaDeFogoEntity with the next free global id, reused as its mod id; tracking range
 * 64, every-tick updates, velocity sent.
 */
package com.PelreRia.jutsu.BolaDeFogo;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class BolaDeFogoSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(BolaDeFogoEntity.class, "BolaDeFogo", id);
		EntityRegistry.registerModEntity(BolaDeFogoEntity.class, "BolaDeFogo", id, mainRegistry.modInstance, 64, 1, true);
	}
}
