package com.PelreRia.jutsu.Amaterasu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class AmaterasuSpawn {

	/**
	 * Registers the breath and the flames it leaves; each takes a free global id, reused as its
	 * mod entity id.
	 */
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(AmaterasuEntity.class, "Amaterasu", id);
		// 64 is the tracking range, 1 the update frequency, and true sends velocity updates.
		EntityRegistry.registerModEntity(AmaterasuEntity.class, "Amaterasu", id, mainRegistry.modInstance, 64, 1, true);

		// A fresh id is taken after the first registration, so the flame does not reuse the
		// breath's id.
		id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(AmaterasuFlameEntity.class, "AmaterasuFlame", id);
		EntityRegistry.registerModEntity(AmaterasuFlameEntity.class, "AmaterasuFlame", id, mainRegistry.modInstance, 64, 1, true);
	}

}
