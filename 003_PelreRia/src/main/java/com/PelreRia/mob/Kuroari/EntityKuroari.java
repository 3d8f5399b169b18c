/*
 * Registers the Kuroari mob class globally and for this mod, both under the same newly found
 * unique id. Tracking range is 64, the update interval is one tick, and velocity updates are sent.
 */
package com.PelreRia.mob.Kuroari;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityKuroari {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityKuroariMob.class, "Kuroari", id);
        EntityRegistry.registerModEntity(
            EntityKuroariMob.class, "Kuroari", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
