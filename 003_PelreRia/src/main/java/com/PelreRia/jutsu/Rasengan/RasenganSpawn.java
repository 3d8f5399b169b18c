/*
 * Registers RasenganEntity under one free global id, reuses that id as its mod entity id, and sets
 * tracking range 64, update frequency 1 and velocity updates on.
 */
package com.PelreRia.jutsu.Rasengan;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class RasenganSpawn
{
    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(RasenganEntity.class, "Rasengan", id);
        EntityRegistry.registerModEntity(RasenganEntity.class, "Rasengan", id,
                mainRegistry.modInstance, 64, 1, true);
    }
}
