/*
 * Registers EntityMeliodasReiMob as "MeliodasRei" with a fresh global entity ID, then as this
 * mod's entity under that same ID, tracked 64 blocks out, updated every tick, sending velocity.
 */
package com.PelreRia.mob.MeliodasRei;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityMeliodasRei {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityMeliodasReiMob.class, "MeliodasRei", id);
        EntityRegistry.registerModEntity(
            EntityMeliodasReiMob.class, "MeliodasRei", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
