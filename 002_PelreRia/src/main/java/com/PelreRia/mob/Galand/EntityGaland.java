/*
 * Registers EntityGalandMob as "Galand" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Galand;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGaland {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGalandMob.class, "Galand", id);
        EntityRegistry.registerModEntity(
            EntityGalandMob.class, "Galand", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
