/*
 * Registers EntityUrsoMob as "Urso" with a fresh global entity ID, then as this mod's entity under
 * that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Urso;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityUrso {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityUrsoMob.class, "Urso", id);
        EntityRegistry.registerModEntity(
            EntityUrsoMob.class, "Urso", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
