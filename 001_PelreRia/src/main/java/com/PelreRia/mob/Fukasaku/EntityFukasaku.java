/*
 * Registers EntityFukasakuMob, not this class, as Fukasaku, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Fukasaku;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityFukasaku {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityFukasakuMob.class, "Fukasaku", id);
        EntityRegistry.registerModEntity(
            EntityFukasakuMob.class, "Fukasaku", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
