/*
 * Registers EntityEstarossaMob as "Estarossa" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Estarossa;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityEstarossa {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityEstarossaMob.class, "Estarossa", id);
        EntityRegistry.registerModEntity(
            EntityEstarossaMob.class, "Estarossa", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
