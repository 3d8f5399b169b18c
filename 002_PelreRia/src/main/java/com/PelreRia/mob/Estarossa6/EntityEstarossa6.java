/*
 * Registers EntityEstarossa6Mob as "Estarossa6" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa6;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa6 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossa6Mob.class, "Estarossa6", id);
        EntityRegistry.registerModEntity(
            EntityEstarossa6Mob.class, "Estarossa6", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
