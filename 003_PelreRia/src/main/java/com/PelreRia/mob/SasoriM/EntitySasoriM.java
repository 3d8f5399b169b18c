/*
 * Registers the SasoriM mob class under one freshly found global entity id, which is reused as its
 * mod-local id. The entity has a tracking range of 64, updates every tick and syncs velocity.
 */
package com.PelreRia.mob.SasoriM;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySasoriM {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySasoriMMob.class, "SasoriM", id);
        EntityRegistry.registerModEntity(
            EntitySasoriMMob.class, "SasoriM", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
