// Stand-in for Minecraft 1.7.10's net.minecraft.util.EntityDamageSource (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    /** damageSourceEntity */
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity entity) {
        super(damageType);
        this.field_76386_o = entity;
    }

    public Entity func_76346_g() {
        return field_76386_o;
    }
}
