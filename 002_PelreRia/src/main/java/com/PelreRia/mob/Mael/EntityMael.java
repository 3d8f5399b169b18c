/*
 * Registers EntityMaelMob as "Mael" with a fresh global entity ID, then as this mod's entity under
 * that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Mael;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMael {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMaelMob.class, "Mael", id);
        EntityRegistry.registerModEntity(
            EntityMaelMob.class, "Mael", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
