package com.PelreRia.jutsu.TrocaCeleste;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Projectile like the genjutsu ones: the summoner and the player it hits swap places at once;
 * mobs are not affected.
 */
public class TrocaCelesteEntity extends EntityThrowable {

	private static final float SPEED = 1.8f;

	public EntityLivingBase summoner;

	public TrocaCelesteEntity(final World par1World) {
		super(par1World);
	}

	public TrocaCelesteEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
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

		if (this.field_70173_aa >= 80) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {

		if (this.field_70170_p.field_72995_K)
			return;

		if (mop.field_72308_g instanceof EntityPlayer && mop.field_72308_g != this.summoner && this.summoner != null) {

			EntityPlayer target = (EntityPlayer) mop.field_72308_g;
			double x = this.summoner.field_70165_t, y = this.summoner.field_70163_u, z = this.summoner.field_70161_v;

			this.summoner.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
			target.func_70634_a(x, y, z);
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
