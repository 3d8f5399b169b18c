package com.PelreRia.jutsu.Jinton;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class JintonSpawn {

    public static void mainRegistry() {
        // Register both a global numeric ID and a mod-scoped entity under the same ID.
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(JintonEntity.class, "Jinton", id);
        // tracking range 64, update freq 1, sendVel = true
        EntityRegistry.registerModEntity(JintonEntity.class, "Jinton", id, mainRegistry.modInstance, 64, 1, true);
    }
}
