/*
 * Registers EntityAranhaMob, not this class, as Aranha, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Aranha;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityAranha {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityAranhaMob.class, "Aranha", id);
        EntityRegistry.registerModEntity(
            EntityAranhaMob.class, "Aranha", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
