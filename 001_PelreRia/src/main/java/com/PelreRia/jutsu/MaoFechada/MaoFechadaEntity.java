/*
 * Defines a projectile that flies straight, damages what it strikes and then damages everything
 * living nearby. The caster constructor stores the summoner and the damage amount. On a
 * server-side impact with a living entity other than the summoner, or with a block, the projectile
 * deals that damage, calls explosao for the area hit and removes itself. It never falls, ignores
 * incoming damage and is removed after 200 ticks.
 */
package com.PelreRia.jutsu.MaoFechada;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class MaoFechadaEntity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	/**
	 * Half-size of the explosao area: the entity's box grows by 1.5 blocks on every side.
	 */
	private float explosionRadius = 1.5F;
	private int ticksInGround;
	public float daninho;
	public EntityLivingBase summoner;

	public MaoFechadaEntity(World world)
	{
		super(world);
		this.field_70159_w *= 0.7D;
		this.field_70181_x *= 0.7D;
		this.field_70179_y *= 0.7D;
		float f = 0.4F;
		// Only this constructor sets the 1.3125 box; the caster constructor keeps the size the
		// base class gives.
		this.func_70105_a(1.3125F, 1.3125F);
	}

	public MaoFechadaEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster);
		// Scales the throw velocity, which the base constructor took from the caster's look, down
		// to 70 percent.
		this.field_70159_w *= 0.7D;
		this.field_70181_x *= 0.7D;
		this.field_70179_y *= 0.7D;
		this.daninho = dan;
		this.summoner = caster;
	}

	protected float func_70185_h()
	{
		// Zero gravity, so the flight stays a straight line.
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70173_aa >= 200)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObject)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// A non-null entity that is not living matches neither branch below, so the projectile
			// keeps flying.
			if (movingObject.field_72308_g != null && movingObject.field_72308_g instanceof EntityLivingBase)
			{
				float Damage = this.daninho;

				if (this.summoner != (EntityLivingBase) movingObject.field_72308_g)
				{
					if (this.func_85052_h() instanceof EntityPlayer)
					{
						// The damage source ties the hit to this projectile and its thrower.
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
			if (movingObject.field_72308_g == null)
			{
				explosao();
				this.func_70106_y();
			}
		}
	}

	protected void explosao()
	{
		// Needs a summoner, so instances made with the world-only constructor deal no area damage.
		if (!this.field_70170_p.field_72995_K && this.summoner != null)
		{
			float Damage = this.daninho;

			AxisAlignedBB area = this.field_70121_D.func_72314_b(this.explosionRadius, this.explosionRadius, this.explosionRadius);
			List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class, area);
			for (EntityLivingBase entity : entities)
			{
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
