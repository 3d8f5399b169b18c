/*
 * Registers the Karasu mob class under one freshly found global entity id, which is reused as its
 * mod-local id. The entity has a tracking range of 64, updates every tick and syncs velocity.
 */
package com.PelreRia.mob.Karasu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityKarasu {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityKarasuMob.class, "Karasu", id);
        EntityRegistry.registerModEntity(
            EntityKarasuMob.class, "Karasu", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
