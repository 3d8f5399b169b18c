// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /** generic */
    public static DamageSource field_76377_j = new DamageSource("generic");

    /** damageType */
    public final String field_76373_n;

    protected DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    /** causePlayerDamage */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** causeThrownDamage: the projectile is the direct source, the thrower (may be null) the attacker. */
    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new Indirect("thrown", projectile, thrower);
    }

    /** getEntity: the entity responsible for the damage (the attacker), or null. */
    public Entity func_76346_g() {
        return null;
    }

    public String toString() {
        return "DamageSource(" + field_76373_n + ")";
    }

    /** Damage from a projectile (the game's EntityDamageSourceIndirect). */
    private static final class Indirect extends EntityDamageSource {
        private final Entity thrower;

        Indirect(String type, Entity projectile, Entity thrower) {
            super(type, projectile);
            this.thrower = thrower;
        }

        public Entity func_76346_g() {
            return thrower;
        }
    }
}
