/*
 * Registers EntityCabecaMob as "Cabeca", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Cabeca;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityCabeca {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityCabecaMob.class, "Cabeca", id);
        EntityRegistry.registerModEntity(
            EntityCabecaMob.class, "Cabeca", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
