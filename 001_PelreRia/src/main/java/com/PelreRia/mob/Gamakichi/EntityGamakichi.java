/*
 * Registers EntityGamakichiMob, not this class, as Gamakichi, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Gamakichi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGamakichi {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGamakichiMob.class, "Gamakichi", id);
        EntityRegistry.registerModEntity(
            EntityGamakichiMob.class, "Gamakichi", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
