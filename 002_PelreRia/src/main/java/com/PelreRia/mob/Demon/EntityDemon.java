/*
 * Registers EntityDemonMob as "Demon" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Demon;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityDemon {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityDemonMob.class, "Demon", id);
        EntityRegistry.registerModEntity(
            EntityDemonMob.class, "Demon", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
