/*
 * Registers ChidoriEntity under the name "Chidori", with one free id for both the global and the
 * mod entity registries, a tracking range of 64, an update frequency of 1 and velocity updates on.
 */
package com.PelreRia.jutsu.Chidori;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class ChidoriSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(ChidoriEntity.class, "Chidori", id);
        EntityRegistry.registerModEntity(
            ChidoriEntity.class, "Chidori", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
