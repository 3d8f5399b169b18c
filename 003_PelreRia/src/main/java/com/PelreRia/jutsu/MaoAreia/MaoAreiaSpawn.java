/*
 * Registers MaoAreiaEntity with the next free global id, used again as its mod id; 64-block
 * tracking, every-tick updates, velocity sent.
 */
package com.PelreRia.jutsu.MaoAreia;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class MaoAreiaSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(MaoAreiaEntity.class, "MaoAreia", id);
		EntityRegistry.registerModEntity(MaoAreiaEntity.class, "MaoAreia", id, mainRegistry.modInstance, 64, 1, true);
	}
}
