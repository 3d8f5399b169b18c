/*
 * Registers EntityAkamaruMob, not this class, as Akamaru, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Akamaru;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityAkamaru {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityAkamaruMob.class, "Akamaru", id);
        EntityRegistry.registerModEntity(
            EntityAkamaruMob.class, "Akamaru", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
