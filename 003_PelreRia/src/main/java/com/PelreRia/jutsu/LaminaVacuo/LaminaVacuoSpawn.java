/*
 * Registers LaminaVacuoEntity under the next free global id, reused as its mod id, with a 64-block
 * tracking range, every-tick updates and velocity sent.
 */
package com.PelreRia.jutsu.LaminaVacuo;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class LaminaVacuoSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(LaminaVacuoEntity.class, "LaminaVacuo", id);
        EntityRegistry.registerModEntity(LaminaVacuoEntity.class, "LaminaVacuo", id, mainRegistry.modInstance, 64, 1, true);
    }

}
