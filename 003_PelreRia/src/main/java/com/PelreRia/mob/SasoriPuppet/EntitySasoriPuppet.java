/*
 * Registers the SasoriPuppet mob class globally and for this mod, both under the same newly found
 * unique id. Tracking range is 64, the update interval is one tick, and velocity updates are sent.
 */
package com.PelreRia.mob.SasoriPuppet;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySasoriPuppet {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySasoriPuppetMob.class, "SasoriPuppet", id);
        EntityRegistry.registerModEntity(
            EntitySasoriPuppetMob.class, "SasoriPuppet", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
