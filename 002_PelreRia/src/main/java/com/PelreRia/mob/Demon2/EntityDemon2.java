/*
 * Registers EntityDemon2Mob as "Demon2" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Demon2;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityDemon2 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityDemon2Mob.class, "Demon2", id);
        EntityRegistry.registerModEntity(
            EntityDemon2Mob.class, "Demon2", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
