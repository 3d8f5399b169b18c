/*
 * Registers the Salamander mob class under one freshly found global entity id, which is reused as
 * its mod-local id. The entity has a tracking range of 64, updates every tick and syncs velocity.
 */
package com.PelreRia.mob.Salamander;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySalamander {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySalamanderMob.class, "Salamander", id);
        EntityRegistry.registerModEntity(
            EntitySalamanderMob.class, "Salamander", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
