/*
 * Registers EntityInkLionMob as "InkLion", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.InkLion;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityInkLion {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityInkLionMob.class, "InkLion", id);
        EntityRegistry.registerModEntity(
            EntityInkLionMob.class, "InkLion", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
