/*
 * Water breath: the cone breath base with a 10-block range and the base's own cone angle. Each
 * target in the cone takes plain damage from a source built from this entity and its owner.
 */
package com.PelreRia.jutsu.Mizurappa;

import com.PelreRia.jutsu.sistema.EntityConeBreath;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Water blast from the mouth: a cone breath that only deals its damage.
 */
public class MizurappaEntity extends EntityConeBreath {
    public MizurappaEntity(World w) { super(w); }
    public MizurappaEntity(World w, EntityLivingBase s, float d) { super(w, s, d); }

    @Override protected double coneRange() { return 10.0; }
    @Override protected void applyHit(EntityPlayer owner, EntityLivingBase target, float dmg) {
        target.func_70097_a(DamageSource.func_76356_a(this, owner), dmg);
    }
}
