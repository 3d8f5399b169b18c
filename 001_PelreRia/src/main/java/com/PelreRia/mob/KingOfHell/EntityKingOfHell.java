/*
 * Registers EntityKingOfHellMob as "KingOfHell", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.KingOfHell;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityKingOfHell {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityKingOfHellMob.class, "KingOfHell", id);
        EntityRegistry.registerModEntity(
            EntityKingOfHellMob.class, "KingOfHell", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
