/*
 * Registers EntityHawkMomMob as "HawkMom" with a fresh global entity ID, then as this mod's entity
 * under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.HawkMom;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityHawkMom {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityHawkMomMob.class, "HawkMom", id);
        EntityRegistry.registerModEntity(
            EntityHawkMomMob.class, "HawkMom", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
