/*
 * Registers EntityPainCachorroMob as "PainCachorro", reusing one free global entity ID as its mod
 * ID; tracked to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.PainCachorro;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityPainCachorro {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityPainCachorroMob.class, "PainCachorro", id);
        EntityRegistry.registerModEntity(
            EntityPainCachorroMob.class, "PainCachorro", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
