/*
 * Registers the SasoriF mob class globally and for this mod, both under the same newly found
 * unique id. Tracking range is 64, the update interval is one tick, and velocity updates are sent.
 */
package com.PelreRia.mob.SasoriF;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySasoriF {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySasoriFMob.class, "SasoriF", id);
        EntityRegistry.registerModEntity(
            EntitySasoriFMob.class, "SasoriF", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
