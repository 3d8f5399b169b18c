/*
 * Registers EntityPakkunMob as "Pakkun", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.Pakkun;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityPakkun {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityPakkunMob.class, "Pakkun", id);
        EntityRegistry.registerModEntity(
            EntityPakkunMob.class, "Pakkun", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
