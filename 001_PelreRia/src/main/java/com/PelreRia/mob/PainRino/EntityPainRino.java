/*
 * Registers EntityPainRinoMob as "PainRino", reusing one free global entity ID as its mod ID;
 * tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.PainRino;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityPainRino {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityPainRinoMob.class, "PainRino", id);
        EntityRegistry.registerModEntity(
            EntityPainRinoMob.class, "PainRino", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
