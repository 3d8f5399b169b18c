/*
 * Registers RasenShurikenEntity under the next free global id, reused as its mod id, with a
 * 64-block tracking range, every-tick updates and velocity sent.
 */
package com.PelreRia.jutsu.RasenShuriken;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class RasenShurikenSpawn
{
    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(RasenShurikenEntity.class, "RasenShuriken", id);
        EntityRegistry.registerModEntity(RasenShurikenEntity.class, "RasenShuriken", id, mainRegistry.modInstance, 64, 1, true);
    }
}
