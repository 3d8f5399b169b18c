/*
 * Registers EntityCursedDollMob, not this class, as CursedDoll, using one free global id as both
 * the global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.CursedDoll;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityCursedDoll {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityCursedDollMob.class, "CursedDoll", id);
        EntityRegistry.registerModEntity(
            EntityCursedDollMob.class, "CursedDoll", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
