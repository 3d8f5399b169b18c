/*
 * Genjutsu projectile fired along its summoner's look direction at speed 1.8 with slight
 * inaccuracy. On the server, its first impact gives a player other than the summoner the mod's
 * crowEffectPotion for 200 ticks at amplifier 1, and any impact, hit or miss, removes it. It also
 * expires after 80 ticks and ignores damage and entity collisions.
 */
package com.PelreRia.jutsu.GenjutsuInverso;

import com.PelreRia.main.mainRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class GenjutsuInversoEntity extends EntityThrowable {

	private static final int DURATION = 200; // 10 segundos
	private static final int AMPLIFIER = 1; // nível da poção
	private static final float SPEED = 1.8f;

	public EntityLivingBase summoner;

	public GenjutsuInversoEntity(final World par1World) {
		super(par1World);
	}

	public GenjutsuInversoEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
		super(par1World, summoner);
		this.summoner = summoner;

		Vec3 look = summoner.func_70040_Z();

		this.func_70186_c(
			look.field_72450_a,
			look.field_72448_b,
			look.field_72449_c,
			SPEED,
			1.0F
		);
	}

	@Override
	protected float func_70185_h() {
		return 0.01f;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// An age of 80 ticks bounds its range; this check runs on both sides, unlike the
		// server-only removal in the lightning sphere.
		if (this.field_70173_aa >= 80) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {

		if (this.field_70170_p.field_72995_K)
			return;

		// Only players are affected; mobs and blocks end the flight without an effect.
		if (mop.field_72308_g instanceof EntityPlayer && mop.field_72308_g != this.summoner) {

			EntityPlayer target = (EntityPlayer) mop.field_72308_g;

			target.func_70690_d(
				new PotionEffect(
					mainRegistry.crowEffectPotion.field_76415_H,
					DURATION,
					AMPLIFIER
				)
			);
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

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	@Override
	protected void func_70088_a() {
	}

}
