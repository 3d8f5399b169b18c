/*
 * Registers EntityKuramaMob as "Kurama", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Kurama;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityKurama {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityKuramaMob.class, "Kurama", id);
        EntityRegistry.registerModEntity(
            EntityKuramaMob.class, "Kurama", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
