/*
 * Registers magn1Entity as "magn1", reusing one free global entity ID as its mod ID; tracked to 64
 * blocks, updated every tick, velocity sent.
 */
package com.PelreRia.jutsu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class magn1Spawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(magn1Entity.class, "magn1", id);
        EntityRegistry.registerModEntity(
            magn1Entity.class, "magn1", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
