/*
 * Registers EntityDelieriMob as "Delieri", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Delieri;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityDelieri {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityDelieriMob.class, "Delieri", id);
        EntityRegistry.registerModEntity(
            EntityDelieriMob.class, "Delieri", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
