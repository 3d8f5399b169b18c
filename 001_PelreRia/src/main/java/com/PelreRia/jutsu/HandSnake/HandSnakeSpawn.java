/*
 * Registers HandSnakeEntity as HandSnake, using one free global id for both registrations, with
 * tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.jutsu.HandSnake;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class HandSnakeSpawn
{
	public static void mainRegistry() {
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(HandSnakeEntity.class, "HandSnake", id);
		EntityRegistry.registerModEntity(HandSnakeEntity.class, "HandSnake", id, mainRegistry.modInstance, 64, 1, true);
	}
}
