// Stand-in for Forge 1.7.10's net.minecraftforge.event.entity.EntityEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityEvent extends Event {
    /**
     * Ignores the entity, which Forge keeps in an entity field.
     */
    public EntityEvent(Entity entity) {
    }
}
