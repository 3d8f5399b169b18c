/*
 * Registers the sphere entity under one id taken from the global pool, both globally and as a mod
 * entity tracked within 64 blocks, updated every tick with velocity sync.
 */
package com.PelreRia.jutsu.EsferasRelampago;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EsferasRelampago_Spawn {
	
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();

		EntityRegistry.registerGlobalEntityID(
		    EsferasRelampago_Entity.class,
		    "EsferasRelampago",
		    id
		);

		EntityRegistry.registerModEntity(
		    EsferasRelampago_Entity.class,
		    "EsferasRelampago",
		    id,
		    mainRegistry.modInstance,
		    64,
		    1,
		    true
		);
	}

}
