/*
 * Registers EntityPainTouroMob as "PainTouro", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.PainTouro;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityPainTouro {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityPainTouroMob.class, "PainTouro", id);
        EntityRegistry.registerModEntity(
            EntityPainTouroMob.class, "PainTouro", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
