/*
 * Registers the Susanoo2 mob class under one freshly found global entity id, which is reused as
 * its mod-local id. The entity has a tracking range of 64, updates every tick and syncs velocity.
 */
package com.PelreRia.mob.Susanoo2;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySusanoo2 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySusanoo2Mob.class, "Susanoo2", id);
        EntityRegistry.registerModEntity(
            EntitySusanoo2Mob.class, "Susanoo2", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
