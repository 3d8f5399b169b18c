/*
 * A rideable EntityAnimal. When built with an owner, it passes itself to the owner's func_70078_a
 * on its first server tick, steers from the rider's movement input, climbs while the rider jumps
 * and sinks otherwise, and strikes an area ahead when the rider starts a swing. Flight and attack
 * state sit in data-watcher slots 20 and 21, where the renderer and model read them through
 * isFlying and getAttackTicks. While mountedByJutsu is set, it rejects all damage, returns false
 * from func_70039_c and calls func_70106_y once its rider is gone.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySusanooPerfeitoItachiMob extends EntityAnimal
{

	public static final float alturaHitBox = 2.0F;
	public static final float larguraHitBox = 1.0F;
	/**
	 * The swing counter starts at this value, setAttackTicks clamps to 0..10, and the model
	 * divides by it to get swing progress.
	 */
	public static final int ATTACK_DURATION = 10;

	/**
	 * Both slot ids must be registered in func_70088_a before any getter reads them.
	 */
	private static final int DW_FLYING = 20;
	private static final int DW_ATTACKING = 21;

	public boolean mountedByJutsu = false;
	private EntityLivingBase jutsuOwner = null;
	private boolean initialMountDone = false;

	/**
	 * Keeps last tick's swing flag, so a held swing triggers only one strike.
	 */
	private boolean prevSwing = false;
	private int attackCooldown = 0;

	/**
	 * Set to 12 and counted down once per tick after handleAttack. A strike at tick 0 allows the
	 * next one only at tick 12, after the 10-tick swing has already reached 0.
	 */
	private static final int ATTACK_COOLDOWN = 12;
	/**
	 * The hit box is centred 8 blocks ahead with half-size 4.5. It spans 3.5 to 12.5 blocks in
	 * front, 9 blocks on each axis.
	 */
	private static final double ATTACK_REACH = 8.0D;
	private static final double ATTACK_RADIUS = 4.5D;
	private static final float ATTACK_DAMAGE_DEFAULT = 18.0F;

	private float attackDamage = ATTACK_DAMAGE_DEFAULT;

	public static final double RIDE_HEIGHT = 10.0D;

	/**
	 * Null when neither name could be found. isRiderJumping then always returns false.
	 */
	private static final Field IS_JUMPING_FIELD;

	// The jump flag is not public, so it is read through reflection
	static
	{
		Field f = null;
		try
		{
			f = ReflectionHelper.findField(EntityLivingBase.class, new String[] { "isJumping", "field_70703_bu" });
			f.setAccessible(true);
		}
		catch (Throwable t)
		{
			System.err.println("[CrowSusanoo] Não foi possível acessar isJumping: " + t);
		}
		IS_JUMPING_FIELD = f;
	}

	/**
	 * Returns false if the field is missing or the read fails, so the mob only sinks.
	 */
	private static boolean isRiderJumping(EntityLivingBase rider)
	{
		if (IS_JUMPING_FIELD == null)
			return false;
		try
		{
			return IS_JUMPING_FIELD.getBoolean(rider);
		}
		catch (Throwable t)
		{
			return false;
		}
	}

	public EntitySusanooPerfeitoItachiMob(World world)
	{
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	/**
	 * A damage of zero or less keeps the default of 18. The mob starts at the owner's position.
	 */
	public EntitySusanooPerfeitoItachiMob(World world, EntityLivingBase owner, float damage)
	{
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
		this.mountedByJutsu = true;
		this.jutsuOwner = owner;
		if (damage > 0)
			this.attackDamage = damage;
		this.func_70107_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(DW_FLYING, (byte) 0);
		this.field_70180_af.func_75682_a(DW_ATTACKING, (byte) 0);
	}

	public boolean isFlying()
	{
		return this.field_70180_af.func_75683_a(DW_FLYING) == 1;
	}

	private void setFlying(boolean flying)
	{
		this.field_70180_af.func_75692_b(DW_FLYING, (byte) (flying ? 1 : 0));
	}

	public boolean isAttacking()
	{
		return this.field_70180_af.func_75683_a(DW_ATTACKING) > 0;
	}

	public int getAttackTicks()
	{
		return this.field_70180_af.func_75683_a(DW_ATTACKING);
	}

	/**
	 * Clamps to the byte slot's range 0..10: 11 becomes 10 and -1 becomes 0.
	 */
	private void setAttackTicks(int ticks)
	{
		if (ticks < 0)
			ticks = 0;
		if (ticks > ATTACK_DURATION)
			ticks = ATTACK_DURATION;
		this.field_70180_af.func_75692_b(DW_ATTACKING, (byte) ticks);
	}

	@Override
	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return new EntitySusanooPerfeitoItachiMob(this.field_70170_p);
	}

	@Override
	public double func_70042_X()
	{
		return RIDE_HEIGHT;
	}

	@Override
	protected void func_70619_bc()
	{
		// A jutsu mob with field_70153_n set skips super.func_70619_bc, so only the rider's input
		// moves it.
		if (this.mountedByJutsu && this.field_70153_n != null)
		{
			return;
		}
		super.func_70619_bc();
	}

	@Override
	public void func_70071_h_()
	{
		// The flag is set before the call, so the attempt happens once even if the owner has
		// field_70128_L set.
		if (!this.field_70170_p.field_72995_K && this.mountedByJutsu && !this.initialMountDone)
		{
			this.initialMountDone = true;
			if (this.jutsuOwner != null && !this.jutsuOwner.field_70128_L)
			{
				this.jutsuOwner.func_70078_a(this);
			}
		}

		super.func_70071_h_();

		// A jutsu mob loaded from NBT has initialMountDone set and no owner. If it has no rider on
		// its next server tick, it calls func_70106_y here.
		if (!this.field_70170_p.field_72995_K && this.mountedByJutsu && this.initialMountDone
				&& (this.field_70153_n == null || this.field_70153_n.field_70128_L))
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70636_d()
	{
		// On the client this branch does nothing but still returns before super.
		if (this.mountedByJutsu && this.field_70153_n instanceof EntityPlayer)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				EntityPlayer rider = (EntityPlayer) this.field_70153_n;

				this.field_70177_z = rider.field_70177_z;
				this.field_70761_aq = rider.field_70177_z;
				this.field_70759_as = rider.field_70177_z;

				float moveForward = rider.field_70701_bs;
				float moveStrafe = rider.field_70702_br;
				float yawRad = this.field_70177_z * 0.0174532925F;
				// Turns the rider's input into world motion at 0.32 per tick. Yaw 0 with forward 1
				// gives x 0 and z 0.32. Yaw 90 gives x -0.32 and z 0.
				this.field_70159_w = (-MathHelper.func_76126_a(yawRad) * moveForward
						+ MathHelper.func_76134_b(yawRad) * moveStrafe) * 0.32F;
				this.field_70179_y = (MathHelper.func_76134_b(yawRad) * moveForward
						+ MathHelper.func_76126_a(yawRad) * moveStrafe) * 0.32F;

				if (isRiderJumping(rider))
				{
					// Holding jump converges on (v+0.1)*0.91, which reaches the 0.5 cap. Without
					// jump the steady value is about -0.61, inside the -0.7 floor.
					this.field_70181_x += 0.10D;
				}
				else
				{
					this.field_70181_x -= 0.06D;
				}
				this.field_70181_x *= 0.91D;
				if (this.field_70181_x > 0.5D)
					this.field_70181_x = 0.5D;
				if (this.field_70181_x < -0.7D)
					this.field_70181_x = -0.7D;

				this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

				// Resets field_70143_R on both the mob and the rider every tick.
				this.field_70143_R = 0;
				rider.field_70143_R = 0.0F;

				setFlying(!this.field_70122_E);

				// handleAttack runs before the decrements, so a fresh strike's 10 ticks read 9 by
				// the end of the same tick.
				handleAttack(rider);

				if (getAttackTicks() > 0)
					setAttackTicks(getAttackTicks() - 1);
				if (attackCooldown > 0)
					attackCooldown--;
			}
			return;
		}
		super.func_70636_d();
	}

	// On the rider's swing start, hits every living entity in a box in front of the mob
	private void handleAttack(EntityPlayer rider)
	{
		boolean swing = rider.field_82175_bq;
		boolean rising = swing && !prevSwing;
		prevSwing = swing;

		if (!rising || attackCooldown > 0)
			return;
		attackCooldown = ATTACK_COOLDOWN;
		setAttackTicks(ATTACK_DURATION);

		float yawRad = this.field_70177_z * 0.0174532925F;
		// The box centre lies ATTACK_REACH along the facing. Yaw 0 gives cx = x and cz = z + 8. cy
		// is half of field_70131_O above the feet.
		double cx = this.field_70165_t - MathHelper.func_76126_a(yawRad) * ATTACK_REACH;
		double cz = this.field_70161_v + MathHelper.func_76134_b(yawRad) * ATTACK_REACH;
		double cy = this.field_70163_u + this.field_70131_O * 0.5D;

		AxisAlignedBB area = AxisAlignedBB.func_72330_a(
				cx - ATTACK_RADIUS, cy - ATTACK_RADIUS, cz - ATTACK_RADIUS,
				cx + ATTACK_RADIUS, cy + ATTACK_RADIUS, cz + ATTACK_RADIUS);

		List<EntityLivingBase> alvos = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);
		// Damage is credited to the rider. The mob and the rider are skipped, and each other hit
		// is pushed 0.5 outward and 0.25 up. Targets within 0.001 of the centre get no push, which
		// avoids dividing by zero.
		DamageSource src = DamageSource.func_76365_a(rider);

		for (EntityLivingBase alvo : alvos)
		{
			if (alvo == this || alvo == rider)
				continue;
			alvo.func_70097_a(src, attackDamage);
			double dx = alvo.field_70165_t - cx;
			double dz = alvo.field_70161_v - cz;
			double d = Math.sqrt(dx * dx + dz * dz);
			if (d > 0.001D)
			{
				alvo.func_70024_g(dx / d * 0.5D, 0.25D, dz / d * 0.5D);
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource src, float amount)
	{
		// A jutsu mob rejects every damage source.
		if (this.mountedByJutsu)
			return false;
		return super.func_70097_a(src, amount);
	}

	@Override
	public boolean func_70039_c(NBTTagCompound tag)
	{
		if (this.mountedByJutsu)
			return false;
		return super.func_70039_c(tag);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Only the flag is stored. The owner and custom damage are lost, so a reloaded mob hits
		// for 18.
		tag.func_74757_a("mountedByJutsu", this.mountedByJutsu);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.mountedByJutsu = tag.func_74767_n("mountedByJutsu");
		if (this.mountedByJutsu)
		{
			this.initialMountDone = true;
		}
	}

}
