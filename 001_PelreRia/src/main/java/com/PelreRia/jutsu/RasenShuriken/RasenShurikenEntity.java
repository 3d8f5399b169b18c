/*
 * Defines a projectile that hovers above its summoner's head until it has motion, then flies
 * straight and explodes on contact. Impacts count only on the server and only while all three
 * motion components are non-zero. explosao then sets off a world explosion at the projectile's
 * position and separately damages every living entity in a larger box. The projectile never falls,
 * ignores incoming damage and is removed after maxAge ticks.
 */
package com.PelreRia.jutsu.RasenShuriken;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class RasenShurikenEntity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	/**
	 * Strength of the world explosion; the damage box reaches one block further, 5 blocks on each
	 * side.
	 */
	private int explosionRadius = 4;
	public float daninho;
	public EntityLivingBase summoner;
	public int maxAge = 200;

	public RasenShurikenEntity(World world)
	{
		super(world);
		this.field_70159_w *= 0.7D;
		this.field_70181_x *= 0.7D;
		this.field_70179_y *= 0.7D;
		float f = 0.4F;
		this.func_70105_a(1.3125F, 1.3125F);
	}

	public RasenShurikenEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster);
		// Starts 0.2 blocks above the caster's head.
		this.func_70107_b(caster.field_70165_t, caster.field_70163_u + caster.field_70131_O + 0.2D, caster.field_70161_v);
		this.summoner = caster;
		this.field_70159_w *= 0.7D;
		this.field_70181_x *= 0.7D;
		this.field_70179_y *= 0.7D;
		this.daninho = dan;
	}

	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// maxAge is public, so a caller may change the 200-tick lifetime.
		if (this.field_70173_aa >= this.maxAge)
		{
			this.func_70106_y();
		}

		// While not yet thrown, hover above the summoner's head
		if (Math.abs(this.field_70159_w) < 0.01 && Math.abs(this.field_70181_x) < 0.01 && Math.abs(this.field_70179_y) < 0.01 && this.summoner != null)
		{
			this.func_70107_b(this.summoner.field_70165_t, this.summoner.field_70163_u + this.summoner.field_70131_O + 0.2D, this.summoner.field_70161_v);
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObject)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (movingObject.field_72308_g != null && movingObject.field_72308_g instanceof EntityLivingBase)
			{
				float Damage = this.daninho;

				// A zero motion component on any axis skips the hit, so a shuriken still hovering
				// motionless passes through the entities it touches.
				if (Math.abs(this.field_70159_w) > 0D && Math.abs(this.field_70181_x) > 0D && Math.abs(this.field_70179_y) > 0D && this.summoner != (EntityLivingBase) movingObject.field_72308_g)
				{
					if (this.func_85052_h() instanceof EntityPlayer)
					{
						movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
					}
					else
					{
						movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
					}
					explosao();
					this.func_70106_y();
				}
			}
			// Block hits follow the same all-axes-moving rule before exploding.
			if (Math.abs(this.field_70159_w) > 0D && Math.abs(this.field_70181_x) > 0D && Math.abs(this.field_70179_y) > 0D && movingObject.field_72308_g == null)
			{
				explosao();
				this.func_70106_y();
			}
		}
	}

	protected void explosao()
	{
		if (!this.field_70170_p.field_72995_K && this.summoner != null)
		{

			// The explosion is credited to the thrower, with strength explosionRadius and both
			// flags false.
			this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, false, false);

			float Damage = this.daninho;
			AxisAlignedBB area = this.field_70121_D.func_72314_b(this.explosionRadius + 1, this.explosionRadius + 1, this.explosionRadius + 1);
			List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class, area);
			for (EntityLivingBase entity : entities)
			{
				// Skips itself and the summoner; every other living entity in the box takes
				// daninho on top of any explosion damage.
				if ((Object) entity != this && entity != this.summoner)
					entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
			}
		}
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Ignores all incoming damage.
		return false;
	}

	@Override
	protected void func_70088_a()
	{
	}

	public boolean isInvulnerable()
	{
		return true;
	}

	public void setInvulnerable(boolean p_94999_1_)
	{
	}
}
