/*
 * Registers AreiaEspiralEntity under the next free global id, reused as its mod id, tracked within
 * 64 blocks, updated every tick, with velocity sent.
 */
package com.PelreRia.jutsu.AreiaEspiral;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class AreiaEspiralSpawn
{
    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(AreiaEspiralEntity.class, "AreiaEspiral", id);
        EntityRegistry.registerModEntity(AreiaEspiralEntity.class, "AreiaEspiral", id, mainRegistry.modInstance, 64, 1, true);
    }
}
