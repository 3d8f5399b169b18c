/*
 * Registers EntityHachibiMob as "Hachibi", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Hachibi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityHachibi {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityHachibiMob.class, "Hachibi", id);
        EntityRegistry.registerModEntity(
            EntityHachibiMob.class, "Hachibi", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
