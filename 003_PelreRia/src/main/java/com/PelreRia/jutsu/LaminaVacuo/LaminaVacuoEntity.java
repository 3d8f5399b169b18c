/*
 * Sets up the cone breath base with a 12-block range and a 20-degree cone. Each target hit takes
 * plain damage from a source built from this entity and its owner.
 */
package com.PelreRia.jutsu.LaminaVacuo;

import com.PelreRia.jutsu.sistema.EntityConeBreath;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Vacuum blade: a long, narrow cone breath of wind that only deals its damage.
 */
public class LaminaVacuoEntity extends EntityConeBreath {
    public LaminaVacuoEntity(World w) { super(w); }
    public LaminaVacuoEntity(World w, EntityLivingBase s, float d) { super(w, s, d); }

    @Override protected double coneRange()   { return 12.0; }
    @Override protected double coneAngleDeg(){ return 20.0; }
    @Override protected void applyHit(EntityPlayer owner, EntityLivingBase target, float dmg) {
        // The damage result is ignored, unlike in Amaterasu, where a landed hit also leaves
        // flames.
        target.func_70097_a(DamageSource.func_76356_a(this, owner), dmg);
    }
}
