/*
 * Registers EntityMael3Mob as "Mael3" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Mael3;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMael3 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMael3Mob.class, "Mael3", id);
        EntityRegistry.registerModEntity(
            EntityMael3Mob.class, "Mael3", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
