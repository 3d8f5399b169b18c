/*
 * Registers the clone entity as "CrowClone" under one free global ID, also used as its mod entity
 * ID, with tracking range 64, update frequency 1, and velocity updates on.
 */
package com.PelreRia.jutsu.Clone;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class CloneSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();

        EntityRegistry.registerGlobalEntityID(
                CloneEntity.class, "CrowClone", id);

        EntityRegistry.registerModEntity(
                CloneEntity.class, "CrowClone", id,
                mainRegistry.modInstance, 64, 1, true);

    }
}
