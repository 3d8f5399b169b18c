/*
 * Registers MuroKakashiEntity as MuroKakashi, using one free global id for both registrations,
 * with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.MuroKakashi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class MuroKakashiSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(MuroKakashiEntity.class, "MuroKakashi", id);
		EntityRegistry.registerModEntity(MuroKakashiEntity.class, "MuroKakashi", id, mainRegistry.modInstance, 64, 1, true);
	}
}
