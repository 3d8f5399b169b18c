/*
 * Registers the ClayEagle mob under the next free global id, reused as its mod id, tracked within
 * 64 blocks, updated every tick, with velocity sent.
 */
package com.PelreRia.mob.ClayEagle;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityClayEagle {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityClayEagleMob.class, "ClayEagle", id);
        EntityRegistry.registerModEntity(
            EntityClayEagleMob.class, "ClayEagle", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
