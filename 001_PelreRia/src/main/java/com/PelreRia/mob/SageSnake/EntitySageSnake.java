/*
 * Registers EntitySageSnakeMob as "SageSnake", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.SageSnake;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySageSnake {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySageSnakeMob.class, "SageSnake", id);
        EntityRegistry.registerModEntity(
            EntitySageSnakeMob.class, "SageSnake", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
