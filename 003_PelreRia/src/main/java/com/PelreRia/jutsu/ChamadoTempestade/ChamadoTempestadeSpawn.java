/*
 * Registers `ChamadoTempestadeEntity` under the name "ChamadoTempestade", reusing one free global
 * ID as its mod entity ID. Clients track it within 64 blocks, updated every tick, with velocity
 * updates on.
 */
package com.PelreRia.jutsu.ChamadoTempestade;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class ChamadoTempestadeSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(ChamadoTempestadeEntity.class, "ChamadoTempestade", id);
        EntityRegistry.registerModEntity(ChamadoTempestadeEntity.class, "ChamadoTempestade",
                id, mainRegistry.modInstance, 64, 1, true);
    }
}
