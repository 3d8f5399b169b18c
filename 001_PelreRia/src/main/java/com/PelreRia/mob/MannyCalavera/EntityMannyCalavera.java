/*
 * Registers EntityMannyCalaveraMob as "MannyCalavera", reusing one free global entity ID as its
 * mod ID; tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.MannyCalavera;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMannyCalavera {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMannyCalaveraMob.class, "MannyCalavera", id);
        EntityRegistry.registerModEntity(
            EntityMannyCalaveraMob.class, "MannyCalavera", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
