/*
 * Registers EntitytrainingMob as "training", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.training;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class Entitytraining {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitytrainingMob.class, "training", id);
        EntityRegistry.registerModEntity(
            EntitytrainingMob.class, "training", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
