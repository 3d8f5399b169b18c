/*
 * Registers EntityReiDemonioMob as "ReiDemonio" with a fresh global entity ID, then as this mod's
 * entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.ReiDemonio;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityReiDemonio {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityReiDemonioMob.class, "ReiDemonio", id);
        EntityRegistry.registerModEntity(
            EntityReiDemonioMob.class, "ReiDemonio", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
