/*
 * Registers EntityEstarossa5Mob as "Estarossa5" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa5;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa5 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossa5Mob.class, "Estarossa5", id);
        EntityRegistry.registerModEntity(
            EntityEstarossa5Mob.class, "Estarossa5", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
