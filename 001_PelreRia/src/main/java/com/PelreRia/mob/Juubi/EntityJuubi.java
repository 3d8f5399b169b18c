/*
 * Registers EntityJuubiMob as "Juubi", reusing one free global entity ID as its mod ID; tracked to
 * 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Juubi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityJuubi {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityJuubiMob.class, "Juubi", id);
        EntityRegistry.registerModEntity(
            EntityJuubiMob.class, "Juubi", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
