/*
 * Registers EntityIsobuMob as "Isobu", reusing one free global entity ID as its mod ID; tracked to
 * 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Isobu;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityIsobu {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityIsobuMob.class, "Isobu", id);
        EntityRegistry.registerModEntity(
            EntityIsobuMob.class, "Isobu", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
