/*
 * Implements a sand projectile with two phases: it first hovers above its summoner, then flies off
 * when `launch` is called. While hovering, each tick resets its position and keeps its motion at
 * zero, and the timeout check is skipped. `launch` aims it along the player's look vector and sets
 * a despawn tick. On a server-side hit, it damages the struck living entity, runs an area blast
 * around itself, and removes itself. Gravity is zero, and the entity ignores incoming damage and
 * cannot be collided with.
 */
package com.PelreRia.jutsu.AreiaEspiral;

import com.PelreRia.jutsu.sistema.IHoldReleaseJutsu;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class AreiaEspiralEntity extends EntityThrowable implements
		IHoldReleaseJutsu {

	private static final String __OBFID = "CL_00001728";

	/**
	 * Added to the summoner's Y plus its height, so the hovering entity sits 1.2 blocks above the
	 * top of the summoner's box.
	 */
	private static final double ORBIT_Y_OFFSET = 1.2; 
	private static final float LAUNCH_SPEED = 1.5F; 
	private static final int FLIGHT_TICKS = 100; 

	private int explosionRadius;
	public float daninho;

	public EntityLivingBase summoner;
	public int maxAge = 200; 

	private boolean orbiting = false;

	public AreiaEspiralEntity(World world) {
		super(world);
		this.explosionRadius = 2;

		this.field_70159_w *= 0.7;
		this.field_70181_x *= 0.7;
		this.field_70179_y *= 0.7;

		float f = 0.4f;
		func_70105_a(1.3125F, 1.3125F);
	}

	public AreiaEspiralEntity(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter);
		explosionRadius = 2;
		maxAge = 200;

		func_70107_b(shooter.field_70165_t,
				shooter.field_70163_u + shooter.field_70131_O + ORBIT_Y_OFFSET,
				shooter.field_70161_v);

		summoner = shooter;
		daninho = damage;
		orbiting = true;

		// Motion starts at zero, which keeps the impact checks (they need every motion component
		// nonzero) inactive until launch.
		field_70179_y = 0.0;
		field_70181_x = 0.0;
		field_70159_w = 0.0;
	}

	@Override
	public void launch(EntityPlayer player) {
		orbiting = false;
		summoner = player;

		Vec3 look = player.func_70040_Z();
		func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c,
				LAUNCH_SPEED, 1.0F);

		// `maxAge` becomes an absolute tick: launching at age 40 gives removal at age 140 on the
		// server. The 200 set in the constructor is never checked while hovering.
		maxAge = field_70173_aa + FLIGHT_TICKS;
	}

	public boolean isOrbiting() {
		return orbiting;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F; 
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// While hovering, `maxAge` is never checked; the entity only dies when the summoner is
		// null or dead.
		if (orbiting) {
			if (summoner != null && !summoner.field_70128_L) {
				func_70107_b(
						summoner.field_70165_t,
						summoner.field_70163_u + summoner.field_70131_O
								+ ORBIT_Y_OFFSET, summoner.field_70161_v);

				field_70179_y = 0.0;
				field_70181_x = 0.0;
				field_70159_w = 0.0;
			} else {
				func_70106_y();
			}
			return;
		}

		if (!field_70170_p.field_72995_K && field_70173_aa >= maxAge) {
			func_70106_y(); 
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (!field_70170_p.field_72995_K) {
			if (mop.field_72308_g != null
					&& mop.field_72308_g instanceof EntityLivingBase) {
				float Damage = this.daninho;

				// A direct hit counts only if all three motion components are nonzero and the
				// target is not the summoner. An entity hit that fails these tests, such as
				// touching the summoner, does nothing and the entity keeps flying.
				if (Math.abs(field_70159_w) > 0 && Math.abs(field_70181_x) > 0
						&& Math.abs(field_70179_y) > 0
						&& summoner != (EntityLivingBase) mop.field_72308_g) {
					if (func_85052_h() instanceof EntityPlayer) {
						mop.field_72308_g.func_70097_a(
								DamageSource.func_76356_a(this,
										func_85052_h()), Damage);
					} else {
						mop.field_72308_g.func_70097_a(
								DamageSource.func_76356_a(this,
										func_85052_h()), Damage);
					}
					explosao();
					func_70106_y();
				}
			}
			// A hit with no entity, such as a block, detonates under the same nonzero-motion rule.
			if (Math.abs(field_70159_w) > 0 && Math.abs(field_70181_x) > 0
					&& Math.abs(field_70179_y) > 0 && mop.field_72308_g == null) {
				explosao();
				func_70106_y();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void explosao() {
		if (!field_70170_p.field_72995_K && summoner != null) {
			float Damage = this.daninho;
			// The box grows by `explosionRadius + 1`, which is 3 blocks on each side of every
			// axis, and the blast uses the same `daninho` damage as a direct hit.
			AxisAlignedBB area = field_70121_D.func_72314_b(
					explosionRadius + 1, explosionRadius + 1,
					explosionRadius + 1);
			List<EntityLivingBase> entities = field_70170_p.func_72872_a(
					EntityLivingBase.class, area);

			for (EntityLivingBase entity : entities) {
				// Skips itself and the summoner, so the caster is never harmed by their own blast.
				if (entity != (Object)this && entity != summoner) {
					entity.func_70097_a(
							DamageSource.func_76356_a(this,
									func_85052_h()), Damage);
				}
			}
		}
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public boolean func_70067_L() {
		return false; 
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false; 
	}
}
