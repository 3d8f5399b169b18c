/*
 * Registers EntityTontonMob as "Tonton", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Tonton;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityTonton {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTontonMob.class, "Tonton", id);
        EntityRegistry.registerModEntity(
            EntityTontonMob.class, "Tonton", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
