/*
 * Registers the TerceiroKazekage mob class under one freshly found global entity id, which is
 * reused as its mod-local id. The entity has a tracking range of 64, updates every tick and syncs
 * velocity to clients.
 */
package com.PelreRia.mob.TerceiroKazekage;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityTerceiroKazekage {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTerceiroKazekageMob.class, "TerceiroKazekage", id);
        EntityRegistry.registerModEntity(
            EntityTerceiroKazekageMob.class, "TerceiroKazekage", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
