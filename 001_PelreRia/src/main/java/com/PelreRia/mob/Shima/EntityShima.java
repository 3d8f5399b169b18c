/*
 * Registers EntityShimaMob as "Shima", reusing one free global entity ID as its mod ID; tracked to
 * 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Shima;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityShima {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityShimaMob.class, "Shima", id);
        EntityRegistry.registerModEntity(
            EntityShimaMob.class, "Shima", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
