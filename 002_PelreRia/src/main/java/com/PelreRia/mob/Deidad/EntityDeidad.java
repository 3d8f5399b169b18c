/*
 * Registers EntityDeidadMob as "Deidad", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Deidad;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityDeidad {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityDeidadMob.class, "Deidad", id);
        EntityRegistry.registerModEntity(
            EntityDeidadMob.class, "Deidad", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
