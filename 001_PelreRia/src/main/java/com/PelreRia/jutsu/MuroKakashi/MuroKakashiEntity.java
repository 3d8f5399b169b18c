/*
 * Places a short-lived wall in front of a caster and keeps it standing as a solid obstacle. The
 * caster constructor works out the spot from the caster's look and snaps it onto ground up to
 * three blocks below. The caster's yaw is kept in rota and sent to clients with the spawn data.
 * Each tick the wall is removed when the server finds no caster or after 300 ticks. While buried
 * in a solid block it rises; otherwise it re-syncs its box and lets blocks react to it. Other
 * entities collide with its box, and it cannot be attacked with items.
 */
package com.PelreRia.jutsu.MuroKakashi;

import com.PelreRia.jutsu.EntityJutsuBase;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class MuroKakashiEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile
{
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius;
	private int ticksInGround;
	private boolean inGround;
	private int xTile;
	private int yTile;
	private int zTile;
	private float rota;
	private float larguraH = 3;
	private float alturaH = 2.5F;

	public MuroKakashiEntity(World world)
	{
		super(world);
		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		this.func_70105_a(larguraH, alturaH);
	}

	public MuroKakashiEntity(World world, EntityLivingBase caster)
	{
		super(caster.field_70170_p);
		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		// A render distance weight of 10 keeps the large wall drawn from farther away.
		field_70155_l = 10D;
		larguraH = 3;
		alturaH = 2.5F;
		this.func_70105_a(larguraH, alturaH);
		this.shootingEntity = caster;
		// Example: a caster 0.6 wide gives a reach of 1.6, so the wall sits 1.6 blocks along the
		// look vector, raised by 55 percent of the caster's height.
		double reach = caster.field_70130_N / 1 + 1;
		double height = caster.field_70131_O;
		Vec3 vec3 = caster.func_70676_i(1.0F);
		double x = caster.field_70165_t + (vec3.field_72450_a * reach);
		double y = caster.field_70163_u + (vec3.field_72448_b * reach) + (caster.field_70131_O * 0.55F);
		double z = caster.field_70161_v + (vec3.field_72449_c * reach);

		// Look up to three blocks downward for solid ground to stand the wall on
		int spot = -1;
		int checked = 0;
		// Checks rows (int)y, y-1 and y-2. The first row whose block name lacks "air" puts the
		// wall one row above it; if all three are air, y keeps its computed value.
		for (int i = (int) y; spot == -1 && checked < 3; --i)
		{
			if (!caster.field_70170_p.func_147439_a((int) Math.floor(x), i, (int) Math.floor(z)).func_149739_a().toLowerCase().contains("air"))
			{
				spot = i + 1;
				y = spot;
				break;
			}
			++checked;
		}

		this.func_70012_b(x, y, z, caster.field_70177_z, caster.field_70125_A);
		// Sent to clients through writeSpawnData and readSpawnData, and read back by getrota.
		rota = caster.field_70177_z;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		return false;
	}

	/**
	 * Ignores any heading, so the wall gets no velocity from this call.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
	}

	@Override
	protected void func_70088_a()
	{
		// Registers watcher slot 16 with the value 0.
		this.field_70180_af.func_75682_a(16, Integer.valueOf(0));
	}

	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		// The client snaps straight to the given position and angles and ignores the increments.
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	/**
	 * Velocity updates on the client are ignored.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z)
	{
	}

	@Override
	public void func_70071_h_()
	{
		if (!this.field_70170_p.field_72995_K && shootingEntity == null) this.func_70106_y();
		// Re-applies the 3 by 2.5 size on the first tick.
		if (this.field_70173_aa == 1) this.func_70105_a(larguraH, alturaH);
		if (this.field_70173_aa > 300) this.func_70106_y();

		super.func_70071_h_();

		this.xTile = (int) Math.floor(this.field_70165_t);
		this.yTile = (int) Math.floor(this.field_70163_u);
		this.zTile = (int) Math.floor(this.field_70161_v);
		Block block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);

		// A non-air block at the floored position buries the wall only if that block's collision
		// box contains the entity's position.
		if (block.func_149688_o() != Material.field_151579_a)
		{
			block.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);

			if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
			{
				this.inGround = true;
			}
		}

		if (this.inGround)
		{
			if (block.func_149688_o() != Material.field_151579_a && !(block.func_149739_a().toLowerCase().contains("air")))
			{
				++this.ticksInGround;
				// Raises the wall by about 0.1 block per tick while buried. Climbing out of a full
				// block takes about ten ticks, after which the block there is air and inGround
				// clears.
				this.field_70163_u += 1.0000000149011612E-001D;
			}
			else
			{
				this.inGround = false;
				this.ticksInGround = 0;
			}
		}
		else
		{
			// Re-applies the position so the box follows it, then lets the blocks it overlaps
			// react.
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.doBlockCollisions();
		}
	}

	public float getrota()
	{
		return this.rota;
	}

	@Override
	public Entity getThrower()
	{
		return null;
	}

	@Override
	public void setThrower(Entity entity)
	{
	}

	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 vec)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared()
	{
		// 65536 is 256 squared, which gives a 256-block render range.
		return 65536.0D;
	}

	@Override
	public boolean func_70112_a(double distance)
	{
		return true;
	}

	private void doBlockCollisions()
	{
		func_145775_I();
	}

	public boolean isInvulnerable()
	{
		return true;
	}

	@Override
	public void func_70100_b_(EntityPlayer e)
	{
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	public void setInvulnerable(boolean p_94999_1_)
	{
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	public float func_70111_Y()
	{
		return 0.1F;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity)
	{
		// Gives other entities this wall's own box, so they treat the wall as a solid obstacle.
		return this.func_70046_E();
	}

	@Override
	public AxisAlignedBB func_70046_E()
	{
		return this.field_70121_D;
	}

	@Override
	public void writeSpawnData(ByteBuf data)
	{
		// Only field sent; readSpawnData must read this same single float.
		data.writeFloat(this.rota);
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.rota = data.readFloat();
	}

	@Override
	public boolean func_70075_an()
	{
		return false;
	}
}
