/*
 * Zero-gravity projectile that damages a living entity it hits by daninho and then ends, and also
 * ends on any hit with no entity. The thrower constructor scales the parent's launch velocity per
 * axis by w, d and h; only the world-only constructor sets the 1.3125 hitbox. It ends at 200
 * ticks, and its damage override accepts nothing.
 */
package com.PelreRia.jutsu.Tornado;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class TornadoEntity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int ticksInGround;
	/**
	 * Damage dealt on a living-entity hit.
	 */
	public float daninho;

	public TornadoEntity(World world) {
		super(world);
		this.field_70159_w *= 0.7;
		this.field_70181_x *= 0.7;
		this.field_70179_y *= 0.7;
		float f = 0.4F;

		this.func_70105_a(1.3125F, 1.3125F);
	}

	public TornadoEntity(World world, EntityLivingBase par2EntityLivingBase, float dan, float w, float d, float h) {
		super(world, par2EntityLivingBase);
		// Example: w 0.5 halves the X launch speed, while 1.0 keeps it.
		this.field_70159_w *= w;
		this.field_70181_x *= d;
		this.field_70179_y *= h;
		this.daninho = dan;
	}

	/**
	 * Returns zero, so motion gets no downward pull.
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if(this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (!this.field_70170_p.field_72995_K) {
			if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
				float Damage = this.daninho;
				if (this.func_85052_h() instanceof EntityPlayer) {
					par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
				} else {
					par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
				}
				this.func_70106_y();
			}

			// A hit on a non-living entity matches neither check, so the tornado keeps flying.
			if (par1MovingObjectPosition.field_72308_g == null) {			
				this.func_70106_y();
			}
		}
	}

	public boolean func_70067_L() {
		return false;
	}

	protected void func_70088_a() {
	}

	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		return false;
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean p_85031_1_) {
	}
}
