/*
 * Registers EntitySaikenMob as "Saiken", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Saiken;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySaiken {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySaikenMob.class, "Saiken", id);
        EntityRegistry.registerModEntity(
            EntitySaikenMob.class, "Saiken", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
