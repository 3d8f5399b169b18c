/*
 * Registers the Gamaken mob class under one freshly found global entity id, which is reused as its
 * mod-local id. The entity has a tracking range of 64, updates every tick and syncs velocity.
 */
package com.PelreRia.mob.Gamaken;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGamaken {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGamakenMob.class, "Gamaken", id);
        EntityRegistry.registerModEntity(
            EntityGamakenMob.class, "Gamaken", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
