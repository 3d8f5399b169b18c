/*
 * Registers EntityBanFoxMob as "BanFox", reusing one free global entity ID as its mod ID; tracked
 * to 64 blocks, updated every tick, velocity sent.
 */
package com.PelreRia.mob.BanFox;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityBanFox {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityBanFoxMob.class, "BanFox", id);
        EntityRegistry.registerModEntity(
            EntityBanFoxMob.class, "BanFox", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
