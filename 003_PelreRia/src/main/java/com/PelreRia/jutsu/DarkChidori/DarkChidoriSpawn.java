/*
 * Registers DarkChidoriEntity as "DarkChidori", taking one free global entity id and reusing it as
 * the mod entity id, tracked within 64 blocks, updated every tick, with velocity updates on.
 */
package com.PelreRia.jutsu.DarkChidori;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class DarkChidoriSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(
                DarkChidoriEntity.class,
                "DarkChidori",
                id
        );
        EntityRegistry.registerModEntity(
                DarkChidoriEntity.class,
                "DarkChidori",
                id,
                mainRegistry.modInstance,
                64,
                1,
                true
        );
    }
}
