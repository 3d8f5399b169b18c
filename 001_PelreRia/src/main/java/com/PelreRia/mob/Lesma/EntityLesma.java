/*
 * Registers EntityLesmaMob as "Lesma", reusing one free global entity ID as its mod ID; tracked to
 * 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Lesma;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityLesma {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityLesmaMob.class, "Lesma", id);
        EntityRegistry.registerModEntity(
            EntityLesmaMob.class, "Lesma", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
