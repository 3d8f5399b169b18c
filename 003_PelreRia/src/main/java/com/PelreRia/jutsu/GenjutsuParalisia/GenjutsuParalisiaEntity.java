/*
 * Genjutsu projectile that launches along its summoner's look vector at speed 1.8 with inaccuracy
 * 1.0. On its first server-side impact it gives a player other than the summoner the mod's
 * crowEffectPotion for 200 ticks at amplifier 0, the lowest level. It shares the 80-tick expiry,
 * the lack of collision and the damage immunity of the inverse genjutsu projectile, and differs
 * from it only in that amplifier.
 */
package com.PelreRia.jutsu.GenjutsuParalisia;

import com.PelreRia.main.mainRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class GenjutsuParalisiaEntity extends EntityThrowable {

	private static final int DURATION = 200; // 10 segundos
	private static final int AMPLIFIER = 0; // nível da poção
	private static final float SPEED = 1.8f;

	public EntityLivingBase summoner;

	public GenjutsuParalisiaEntity(final World par1World) {
		super(par1World);
	}

	public GenjutsuParalisiaEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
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

		// Removal by age is not limited to the server, so client copies also vanish at 80 ticks.
		if (this.field_70173_aa >= 80) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {

		if (this.field_70170_p.field_72995_K)
			return;

		// The summoner field, not the thrower, is what keeps the caster from receiving the effect.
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
