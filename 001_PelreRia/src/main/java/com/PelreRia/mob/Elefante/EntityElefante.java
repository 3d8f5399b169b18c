/*
 * Registers EntityElefanteMob, not this class, as Elefante, using one free global id as both the
 * global and the mod entity id, with tracking to 64 blocks, updates every tick and velocity
 * updates.
 */
package com.PelreRia.mob.Elefante;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityElefante {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityElefanteMob.class, "Elefante", id);
        EntityRegistry.registerModEntity(
            EntityElefanteMob.class, "Elefante", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
