/*
 * Implements a short-lived invisible field entity that, on the server, pulls players and thrown
 * entities toward its summoner. It spawns at the shooter's feet with no motion and with noClip on.
 * During its first ticks it adds velocity to each nearby target, scaled by that target's distance
 * from the summoner, and then it removes itself. `sentido` sets the direction, so a subclass can
 * reuse the same loop to push instead of pull.
 */
package com.PelreRia.jutsu.AtracaoDivina;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class AtracaoDivinaEntity extends EntityThrowable {

	private static final float  RANGE = 6.0F;
	private static final double FORCE = 1.8;
	private static final int    TICKS = 4;

	public EntityLivingBase summoner;
	// 1 pulls toward the summoner; RepulsaoDivina's -1 pushes away.
	protected double sentido = 1.0;

	public AtracaoDivinaEntity(World world) {
		super(world);
	}

	public AtracaoDivinaEntity(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter);
		summoner = shooter;
		func_70107_b(shooter.field_70165_t,
				shooter.field_70163_u,
				shooter.field_70161_v);
		field_70179_y = 0.0;
		field_70181_x = 0.0;
		field_70159_w = 0.0;
		// Moves without block collision.
		field_70145_X = true;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		// Pulls run while the age is 0 through 4, before `super` advances the age; after that the
		// entity is killed.
		if (!field_70170_p.field_72995_K && field_70173_aa <= TICKS) {
			applyPull();
		}

		if (field_70173_aa > TICKS) {
			func_70106_y();
		}

		super.func_70071_h_();
	}

	@SuppressWarnings("unchecked")
	private void applyPull() {
		if (summoner == null) return;

		AxisAlignedBB area = field_70121_D.func_72314_b(RANGE, RANGE, RANGE);
		List entities = field_70170_p.func_72872_a(Entity.class, area);

		for (Object obj : entities) {
			Entity e = (Entity) obj;

			if (e == summoner || e == this) continue;
			// Only players and throwables are moved, while mobs and items are left alone.
			if (!(e instanceof EntityPlayer) && !(e instanceof EntityThrowable)) continue;

			double dx = summoner.field_70165_t - e.field_70165_t;
			double dy = summoner.field_70163_u - e.field_70163_u;
			double dz = summoner.field_70161_v - e.field_70161_v;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

			// Targets closer than 0.5 are skipped so the division by `dist` stays stable. The
			// distance limit also drops the corners of the cube-shaped search box, leaving a
			// sphere of radius 6.
			if (dist < 0.5 || dist > RANGE) continue;

			// The force grows with distance: a target 3 blocks away gets 1.8 × 3/6 = 0.9 per tick,
			// and one at 6 blocks gets the full 1.8.
			double f = sentido * FORCE * (dist / RANGE);
			e.field_70159_w += (dx / dist) * f;
			e.field_70181_x += (dy / dist) * f;
			e.field_70179_y += (dz / dist) * f;

			// Marks the player's velocity as changed so the server sends the new motion to that
			// player's client.
			if (e instanceof EntityPlayerMP) {
				((EntityPlayerMP) e).field_70133_I = true;
			}
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
	}

	@Override
	protected void func_70088_a() { }

	@Override
	public boolean func_70067_L() {
		return false;
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean invulnerable) { }

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
}
