/*
 * Registers EntityGatoMob, not this class, as Gato, using one free global id as both the global
 * and the mod entity id, with tracking to 64 blocks, updates every tick and velocity updates.
 */
package com.PelreRia.mob.Gato;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGato {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGatoMob.class, "Gato", id);
        EntityRegistry.registerModEntity(
            EntityGatoMob.class, "Gato", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
