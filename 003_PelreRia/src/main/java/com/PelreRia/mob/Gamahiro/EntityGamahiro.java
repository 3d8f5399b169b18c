/*
 * Registers the Gamahiro mob under the next free global id, reused as its mod id, so its id
 * depends on the order of registrations.
 */
package com.PelreRia.mob.Gamahiro;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGamahiro {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGamahiroMob.class, "Gamahiro", id);
        EntityRegistry.registerModEntity(
            EntityGamahiroMob.class, "Gamahiro", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
