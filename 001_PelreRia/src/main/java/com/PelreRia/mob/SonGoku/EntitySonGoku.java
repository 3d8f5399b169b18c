/*
 * Registers EntitySonGokuMob as "SonGoku", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.SonGoku;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySonGoku {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySonGokuMob.class, "SonGoku", id);
        EntityRegistry.registerModEntity(
            EntitySonGokuMob.class, "SonGoku", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
