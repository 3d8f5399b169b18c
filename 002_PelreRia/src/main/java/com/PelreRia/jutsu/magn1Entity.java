package com.PelreRia.jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Jutsu thrown by /crowjutsu k1: flies straight from its owner and deals "mod" damage to the first
 * living entity it hits, then is gone; it despawns after 200 ticks.
 */
public class magn1Entity extends EntityThrowable {
	public float dano;

	/**
	 * Entities built this way deal no damage, since dano stays 0.
	 */
	public magn1Entity(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public magn1Entity(World world, EntityLivingBase owner, float mod) {
		super(world, owner);
		this.func_70105_a(0.5F, 0.5F);
		this.dano = mod;
	}

	/**
	 * Zero gravity keeps the launch heading for the whole flight.
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// 200 ticks is ten seconds at 20 ticks a second, the limit if it hits nothing.
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	/**
	 * Blocks and non-living entities take no damage but still end it; damage is credited to the
	 * thrower.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.dano);
			}
			this.func_70106_y();
		}
	}
}
