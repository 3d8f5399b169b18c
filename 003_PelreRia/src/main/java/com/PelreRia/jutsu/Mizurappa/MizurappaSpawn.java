/*
 * Registers MizurappaEntity under the next free global id, reused as its mod id, with tracking
 * range 64, updates every tick and velocity sent.
 */
package com.PelreRia.jutsu.Mizurappa;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class MizurappaSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(MizurappaEntity.class, "Mizurappa", id);
        EntityRegistry.registerModEntity(MizurappaEntity.class, "Mizurappa", id, mainRegistry.modInstance, 64, 1, true);
    }

}
