/*
 * Registers VaporEntity under the name Vapor, takes one free global id and reuses it for the mod
 * registration, with 64-block tracking, updates every tick and velocity syncing.
 */
package com.PelreRia.jutsu.Vapor;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class VaporSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(VaporEntity.class, "Vapor", id);
        EntityRegistry.registerModEntity(VaporEntity.class, "Vapor", id, mainRegistry.modInstance, 64, 1, true);
    }

}
