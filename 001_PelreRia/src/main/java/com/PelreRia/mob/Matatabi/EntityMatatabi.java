/*
 * Registers EntityMatatabiMob as "Matatabi", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Matatabi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMatatabi {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMatatabiMob.class, "Matatabi", id);
        EntityRegistry.registerModEntity(
            EntityMatatabiMob.class, "Matatabi", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
