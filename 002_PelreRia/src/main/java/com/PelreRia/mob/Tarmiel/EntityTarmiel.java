/*
 * Registers EntityTarmielMob as "Tarmiel" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Tarmiel;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityTarmiel {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTarmielMob.class, "Tarmiel", id);
        EntityRegistry.registerModEntity(
            EntityTarmielMob.class, "Tarmiel", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
