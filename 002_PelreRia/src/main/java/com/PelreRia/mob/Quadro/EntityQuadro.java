/*
 * Registers EntityQuadroMob as "Quadro" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.Quadro;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityQuadro {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityQuadroMob.class, "Quadro", id);
        EntityRegistry.registerModEntity(
            EntityQuadroMob.class, "Quadro", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
