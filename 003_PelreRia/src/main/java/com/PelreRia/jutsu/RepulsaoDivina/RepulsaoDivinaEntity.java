package com.PelreRia.jutsu.RepulsaoDivina;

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

/**
 * The mirror of AtracaoDivina: for the first few ticks it pushes nearby players and thrown
 * projectiles away from the summoner, then removes itself.
 */
public class RepulsaoDivinaEntity extends EntityThrowable {

	private static final float  RANGE = 6.0F;
	private static final double FORCE = 1.8;
	private static final int    TICKS = 4;

	public EntityLivingBase summoner;

	public RepulsaoDivinaEntity(World world) {
		super(world);
	}

	public RepulsaoDivinaEntity(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter);
		summoner = shooter;
		func_70107_b(shooter.field_70165_t,
				shooter.field_70163_u,
				shooter.field_70161_v);
		field_70179_y = 0.0;
		field_70181_x = 0.0;
		field_70159_w = 0.0;
		field_70145_X = true;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K && field_70173_aa <= TICKS) {
			applyPush();
		}

		if (field_70173_aa > TICKS) {
			func_70106_y();
		}

		super.func_70071_h_();
	}

	@SuppressWarnings("unchecked")
	private void applyPush() {
		if (summoner == null) return;

		AxisAlignedBB area = field_70121_D.func_72314_b(RANGE, RANGE, RANGE);
		List entities = field_70170_p.func_72872_a(Entity.class, area);

		for (Object obj : entities) {
			Entity e = (Entity) obj;

			if (e == summoner || e == this) continue;
			if (!(e instanceof EntityPlayer) && !(e instanceof EntityThrowable)) continue;

			// From the summoner to the target: the opposite of AtracaoDivina's pull.
			double dx = e.field_70165_t - summoner.field_70165_t;
			double dy = e.field_70163_u - summoner.field_70163_u;
			double dz = e.field_70161_v - summoner.field_70161_v;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

			if (dist < 0.5 || dist > RANGE) continue;

			double f = FORCE * (dist / RANGE);
			e.field_70159_w += (dx / dist) * f;
			e.field_70181_x += (dy / dist) * f;
			e.field_70179_y += (dz / dist) * f;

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
