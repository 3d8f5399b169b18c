/*
 * Registers PassoRelampagoEntity under the next free global id, reused as its mod id; ids
 * therefore follow the order these registrations run.
 */
package com.PelreRia.jutsu.PassoRelampago;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class PassoRelampagoSpawn {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(PassoRelampagoEntity.class, "PassoRelampago", id);
        EntityRegistry.registerModEntity(PassoRelampagoEntity.class, "PassoRelampago", id, mainRegistry.modInstance, 64, 1, true);
    }

}
