/*
 * Registers the SusanooPerfeitoItachi mob class globally and for this mod, both under the same
 * newly found unique id from EntityRegistry. Its tracking range is 64 blocks, it updates every
 * tick, and it sends velocity updates.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntitySusanooPerfeitoItachi {

    public static void mainRegistry() {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntitySusanooPerfeitoItachiMob.class, "SusanooPerfeitoItachi", id);
        EntityRegistry.registerModEntity(
            EntitySusanooPerfeitoItachiMob.class, "SusanooPerfeitoItachi", id,
            mainRegistry.modInstance, 64, 1, true
        );
    }
}
