/*
 * Registers EntityEstarossa2Mob as "Estarossa2" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa2;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa2 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossa2Mob.class, "Estarossa2", id);
        EntityRegistry.registerModEntity(
            EntityEstarossa2Mob.class, "Estarossa2", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
