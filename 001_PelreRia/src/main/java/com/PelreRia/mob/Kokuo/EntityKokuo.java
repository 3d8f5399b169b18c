/*
 * Registers EntityKokuoMob as "Kokuo", reusing one free global entity ID as its mod ID; tracked to
 * 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Kokuo;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityKokuo {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityKokuoMob.class, "Kokuo", id);
        EntityRegistry.registerModEntity(
            EntityKokuoMob.class, "Kokuo", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
