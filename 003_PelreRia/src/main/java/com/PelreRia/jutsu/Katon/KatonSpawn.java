package com.PelreRia.jutsu.Katon;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class KatonSpawn {

	public static void mainRegistry() {

		// Register the entity globally and with the mod, under the same id.

		int id = EntityRegistry.findGlobalUniqueEntityId();

		// The same id is used for the global and the mod registration; 64 is the tracking range, 1
		// the update interval, true sends velocity updates.
		EntityRegistry.registerGlobalEntityID(KatonEntity.class, "Katon", id);
		EntityRegistry.registerModEntity(KatonEntity.class, "Katon", id, mainRegistry.modInstance, 64, 1, true);
	}

}
