/*
 * Registers EntityShinigamiMob as "Shinigami", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Shinigami;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityShinigami {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityShinigamiMob.class, "Shinigami", id);
        EntityRegistry.registerModEntity(
            EntityShinigamiMob.class, "Shinigami", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
