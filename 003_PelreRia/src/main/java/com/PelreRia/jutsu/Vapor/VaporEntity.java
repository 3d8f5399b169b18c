/*
 * Vapor breath attack: a cone reaching 8 blocks with a 40 degree angle. Each hit damages the
 * target with the owner credited, then adds poison and weakness.
 */
package com.PelreRia.jutsu.Vapor;

import com.PelreRia.jutsu.sistema.EntityConeBreath;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class VaporEntity extends EntityConeBreath {
    public VaporEntity(World w) { super(w); }
    public VaporEntity(World w, EntityLivingBase s, float d) { super(w, s, d); }

    @Override protected double coneRange()   { return 8.0; }
    @Override protected double coneAngleDeg(){ return 40.0; }
    @Override protected void applyHit(EntityPlayer owner, EntityLivingBase target, float dmg) {
        // The effects are added only when the damage call reports that it landed, so a blocked or
        // ignored hit leaves no effects.
        boolean hit = target.func_70097_a(DamageSource.func_76356_a(this, owner), dmg);
        if (hit) {
            // Durations are in ticks, so 60 is three seconds and 40 is two; amplifier 0 means
            // level I.
            target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 60, 0)); // Poison
            target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,  40, 0)); // Weakness
        }
    }
}
