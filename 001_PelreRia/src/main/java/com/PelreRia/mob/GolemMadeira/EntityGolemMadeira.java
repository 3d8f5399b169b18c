/*
 * Registers EntityGolemMadeiraMob, not this class, as GolemMadeira, using one free global id as
 * both the global and the mod entity id, with tracking to 64 blocks, updates every tick and
 * velocity updates.
 */
package com.PelreRia.mob.GolemMadeira;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGolemMadeira {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGolemMadeiraMob.class, "GolemMadeira", id);
        EntityRegistry.registerModEntity(
            EntityGolemMadeiraMob.class, "GolemMadeira", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
