/*
 * Drives a spinning sand projectile that starts 1.2 above its summoner's head, with each of its
 * three motion fields scaled by 0.7, and carries its damage in daninho. On the server,
 * func_70184_a handles an impact: a living target other than the summoner takes daninho damage,
 * then explosao hits every other living entity nearby and the projectile is removed. A hit with no
 * entity explodes the same way without the direct damage. Each tick it is removed once
 * field_70173_aa reaches maxAge, and it is pinned above the summoner once its motion dies out.
 */
package com.PelreRia.jutsu.AreiaEspiral;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class AreiaEspiralEntity extends EntityThrowable {
	/**
	 * The area box is grown by explosionRadius + 1 = 3 on every side, so the 1.3125 box becomes
	 * 1.3125 + 2 * 3 = 7.3125 wide.
	 */
	private int explosionRadius = 2;
	private static final String __OBFID = "CL_00001728";
	public float daninho;
	public EntityLivingBase summoner;

	/**
	 * Lifetime in ticks, compared against field_70173_aa, so the projectile is removed on the
	 * first tick where that count reaches 200.
	 */
	public int maxAge = 200;

	public AreiaEspiralEntity(World p_i1793_1_) {
		super(p_i1793_1_);
		field_70159_w *= .7;
		field_70181_x *= .7;
		field_70179_y *= .7;

		float f = 0.4F;

		this.func_70105_a(1.3125F, 1.3125F);
	}

	public AreiaEspiralEntity(World Par4World, EntityLivingBase Par5EntityLivingBase, float dan) {
		super(Par4World, Par5EntityLivingBase);

		// The same head-plus-1.2 offset is used for hovering in func_70071_h_, so a projectile
		// that stops keeps this spawn height above the summoner.
		func_70107_b(Par5EntityLivingBase.field_70165_t,
				Par5EntityLivingBase.field_70163_u + Par5EntityLivingBase.field_70131_O + 1.2,
				Par5EntityLivingBase.field_70161_v);
		summoner = Par5EntityLivingBase;
		field_70159_w *= .7;
		field_70181_x *= .7;
		field_70179_y *= .7;
		daninho = dan;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (field_70173_aa >= maxAge)
			this.func_70106_y();

		// Once the projectile has come to rest, keep it hovering above the summoner
		if (Math.abs(field_70159_w) < 0.01 && Math.abs(field_70181_x) < 0.01 && Math.abs(field_70179_y) < 0.01
				&& summoner != null)
			func_70107_b(summoner.field_70165_t, summoner.field_70163_u + summoner.field_70131_O + 1.2,
					summoner.field_70161_v);

	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (!this.field_70170_p.field_72995_K) {
			if (par1MovingObjectPosition.field_72308_g != null
					&& par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
				float Damage = daninho;

				// The impact counts only while all three motion components are nonzero and the
				// target is not the summoner. For example, motion (0.5, 0, 0.2) fails because the
				// middle component is zero.
				if (Math.abs(field_70159_w) > 0 && Math.abs(field_70181_x) > 0 && Math.abs(field_70179_y) > 0
						&& this.summoner != (EntityLivingBase) par1MovingObjectPosition.field_72308_g) {
					if (func_85052_h() instanceof EntityPlayer)
						par1MovingObjectPosition.field_72308_g
								.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Damage);
					else
						par1MovingObjectPosition.field_72308_g
								.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Damage);
					explosao();
					this.func_70106_y();
				}
			}
			// A hit with no entity, such as a block, uses the same motion test and explodes
			// without direct damage.
			if (Math.abs(field_70159_w) > 0 && Math.abs(field_70181_x) > 0 && Math.abs(field_70179_y) > 0
					&& par1MovingObjectPosition.field_72308_g == null) {
				explosao();
				this.func_70106_y();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void explosao() {
		// An instance built with the one-argument constructor has a null summoner, so it deals no
		// area damage.
		if (!this.field_70170_p.field_72995_K && summoner != null) {
			float Damage = daninho;
			AxisAlignedBB area = this.field_70121_D.func_72314_b(explosionRadius + 1, explosionRadius + 1,
					explosionRadius + 1);
			List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);
			for (EntityLivingBase entity : entities) {
				if ((Object) entity != this && entity != summoner)
					entity.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Damage);
			}
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Called when the mob is attacked.
	 */
	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		// Returns false without touching any state, so the damage source and the amount passed in
		// are ignored.
		return false;
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean p_82343_1_) {
	}

	@Override
	protected void func_70088_a() {
	}
}
