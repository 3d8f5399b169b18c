/*
 * Registers EntityLogMob as "Log", reusing one free global entity ID as its mod ID; tracked to 64
 * blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Log;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityLog {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityLogMob.class, "Log", id);
        EntityRegistry.registerModEntity(
            EntityLogMob.class, "Log", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
