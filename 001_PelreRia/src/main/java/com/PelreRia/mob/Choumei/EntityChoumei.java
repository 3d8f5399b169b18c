/*
 * Registers EntityChoumeiMob, not this class, as Choumei, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Choumei;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityChoumei {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityChoumeiMob.class, "Choumei", id);
        EntityRegistry.registerModEntity(
            EntityChoumeiMob.class, "Choumei", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
