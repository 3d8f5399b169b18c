/*
 * Registers EntityTartarugaMob as "Tartaruga", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Tartaruga;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityTartaruga {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTartarugaMob.class, "Tartaruga", id);
        EntityRegistry.registerModEntity(
            EntityTartarugaMob.class, "Tartaruga", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
