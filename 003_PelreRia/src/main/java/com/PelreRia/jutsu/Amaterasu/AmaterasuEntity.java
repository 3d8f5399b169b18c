package com.PelreRia.jutsu.Amaterasu;

import com.PelreRia.jutsu.sistema.EntityConeBreath;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Amaterasu — black fire breathed like Katon's while channeled. Every target it hits is left
 * with black flames (one AmaterasuFlameEntity per target and cast) that keep burning after the
 * channel ends.
 */
public class AmaterasuEntity extends EntityConeBreath {
    /** Ids of the targets already set alight by this cast. */
    private final Set<Integer> acesos = new HashSet<Integer>();

    public AmaterasuEntity(World w) { super(w); }
    public AmaterasuEntity(World w, EntityLivingBase s, float d) { super(w, s, d); }

    @Override protected double coneRange() { return 10.0; }
    @Override protected void applyHit(EntityPlayer owner, EntityLivingBase target, float dmg) {
        boolean hit = target.func_70097_a(DamageSource.func_76356_a(this, owner), dmg);
        // Flames are attached only when the damage landed, and the set refuses an id it already
        // holds, so a target that stays in the cone gets one flame entity per cast, not one per
        // hit.
        if (hit && acesos.add(target.func_145782_y())) {
            this.field_70170_p.func_72838_d(new AmaterasuFlameEntity(this.field_70170_p, target, dmg));
        }
    }
}
