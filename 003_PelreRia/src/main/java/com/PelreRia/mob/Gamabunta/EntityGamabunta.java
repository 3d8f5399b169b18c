/*
 * Registers the Gamabunta mob with the next free global id, used again as its mod id; 64-block
 * tracking, every-tick updates, velocity sent.
 */
package com.PelreRia.mob.Gamabunta;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityGamabunta {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityGamabuntaMob.class, "Gamabunta", id);
        EntityRegistry.registerModEntity(
            EntityGamabuntaMob.class, "Gamabunta", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
