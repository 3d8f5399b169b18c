/*
 * Lightning-sphere projectile: it starts on the thrower's aim plus a random spread, falls under
 * very light gravity, and on impact hurts a living entity other than its thrower, adding slowness
 * only when that damage lands. It is removed on any impact or, on the server, once older than
 * LIFETIME ticks, and it carries its damage value to the client copy through the spawn data.
 */
package com.PelreRia.jutsu.EsferasRelampago;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EsferasRelampago_Entity extends EntityThrowable implements IEntityAdditionalSpawnData {

	private static final int LIFETIME = 100; // 5 segundos
	private static final float SPREAD = 0.65F;

	private static final float SLOWNESS_S = 60; // 3 segundos

	public float damage = 12.0F;

	public EsferasRelampago_Entity(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EsferasRelampago_Entity(World world, EntityLivingBase thrower, float damage) {
		super(world, thrower);
		this.damage = damage;

		this.func_70105_a(0.5F, 0.5F);
		
		// Each horizontal axis gets a random nudge in [-0.325, 0.325) and the vertical axis half
		// that; for example a roll of 0.9 adds (0.9 - 0.5) * 0.65 = 0.26.
		this.field_70159_w += (world.field_73012_v.nextFloat() - 0.5F) * SPREAD;
		this.field_70181_x += (world.field_73012_v.nextFloat() - 0.5F) * SPREAD * 0.5F;
		this.field_70179_y += (world.field_73012_v.nextFloat() - 0.5F) * SPREAD;
	}

	@Override
	protected float func_70185_h() {
		return 0.01F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// só o server decide duração/remoção
		if (!field_70170_p.field_72995_K && this.field_70173_aa > LIFETIME) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (field_70170_p.field_72995_K)
			return;

		if (mop.field_72308_g instanceof EntityLivingBase && mop.field_72308_g != this.func_85052_h()) {
			EntityLivingBase target = (EntityLivingBase) mop.field_72308_g;

			Entity owner = this.func_85052_h();
			// Credits a player thrower as the player, any other living thrower as a mob, and
			// otherwise passes null.
			DamageSource src = (owner instanceof EntityPlayer) ? DamageSource.func_76365_a((EntityPlayer) owner) : DamageSource.func_76358_a((owner instanceof EntityLivingBase) ? (EntityLivingBase) owner : null);

			boolean hit = target.func_70097_a(src, this.damage);
			// Slowness follows only when the damage call reports a hit; its 60-tick duration comes
			// from SLOWNESS_S cast to int.
			if (hit) {
				// slowness simples
				target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, (int) SLOWNESS_S, 1));
			}
		}

		this.func_70106_y();
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	protected void func_70088_a() {
		// sem dataWatcher
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	/**
	 * Paired with readSpawnData, so fields must be written and read in the same order.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeFloat(this.damage);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		this.damage = additionalData.readFloat();
	}
}
