/*
 * Registers EntityEstarossa4Mob as "Estarossa4" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa4;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa4 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossa4Mob.class, "Estarossa4", id);
        EntityRegistry.registerModEntity(
            EntityEstarossa4Mob.class, "Estarossa4", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
