/*
 * Registers EntityMael2Mob as "Mael2" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Mael2;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMael2 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMael2Mob.class, "Mael2", id);
        EntityRegistry.registerModEntity(
            EntityMael2Mob.class, "Mael2", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
