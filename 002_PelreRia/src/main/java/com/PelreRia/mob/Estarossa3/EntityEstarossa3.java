/*
 * Registers EntityEstarossa3Mob as "Estarossa3" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa3;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa3 {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossa3Mob.class, "Estarossa3", id);
        EntityRegistry.registerModEntity(
            EntityEstarossa3Mob.class, "Estarossa3", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
