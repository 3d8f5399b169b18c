/*
 * Registers EntityGamatatsuMob, not this class, as Gamatatsu, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Gamatatsu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGamatatsu {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGamatatsuMob.class, "Gamatatsu", id);
        EntityRegistry.registerModEntity(
            EntityGamatatsuMob.class, "Gamatatsu", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
