/*
 * Registers the Hiruko mob class globally and for this mod, both under the same newly found unique
 * id. Tracking range is 64, the update interval is one tick, and velocity updates are sent.
 */
package com.PelreRia.mob.Hiruko;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityHiruko {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityHirukoMob.class, "Hiruko", id);
        EntityRegistry.registerModEntity(
            EntityHirukoMob.class, "Hiruko", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
