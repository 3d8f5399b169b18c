/*
 * Registers EntityShukakuMob as "Shukaku", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Shukaku;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityShukaku {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityShukakuMob.class, "Shukaku", id);
        EntityRegistry.registerModEntity(
            EntityShukakuMob.class, "Shukaku", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
