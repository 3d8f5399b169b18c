/*
 * Stationary earth wall that appears in front of its caster. The caster constructor places it one
 * body-width plus one block along the look direction, sets it down on ground found up to three
 * blocks below, and stores the caster's yaw in rota, which is sent to clients in the spawn data.
 * Each tick, the server removes the wall if it has no caster, the wall expires after 300 ticks,
 * and while its position lies inside a block's collision box it climbs 0.1 per tick until free. It
 * ignores launch headings and velocity updates, and other entities collide with its box.
 */
package com.PelreRia.jutsu.EarthWallJutsu;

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

public class EarthWallJutsuEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile
{
	private static final String __OBFID = "CL_00001728";

	private int explosionRadius;

	private int ticksInGround;
	private boolean inGround;

	private int xTile;
	private int yTile;
	private int zTile;

	/**
	 * Caster yaw at creation, used as the wall's facing. It is written by writeSpawnData and
	 * restored by readSpawnData on the client.
	 */
	private float rota;

	private float larguraH;
	private float alturaH;

	public EarthWallJutsuEntity(World world)
	{
		super(world);
		this.larguraH = 3.0F;
		this.alturaH = 4.5F;
		this.func_70105_a(larguraH, alturaH);
		this.inGround = false;
		this.xTile = -1;
		this.yTile = -1;
		this.zTile = -1;
	}

	public EarthWallJutsuEntity(World world, EntityLivingBase owner)
	{
		super(owner.field_70170_p);
		this.inGround = false;
		this.xTile = -1;
		this.yTile = -1;
		this.zTile = -1;
		// A render distance weight of 10 keeps the large wall drawn from farther away.
		this.field_70155_l = 10D;
		this.larguraH = 3.0F;
		this.alturaH = 4.5F;

		this.func_70105_a(larguraH, alturaH);

		this.shootingEntity = owner;

		// Distance ahead of the caster: its width plus one block. For a 0.6 wide caster, the wall
		// centre is 1.6 blocks along the look vector.
		double offsetX = owner.field_70130_N + 1;
		double height = owner.field_70131_O;

		Vec3 look = owner.func_70676_i(1);

		double x = owner.field_70165_t + look.field_72450_a * offsetX;
		// Starts at 55 percent of the caster's height, shifted by the look pitch, before the
		// ground search below.
		double y = owner.field_70163_u + look.field_72448_b * offsetX + (owner.field_70131_O * 0.55f);
		double z = owner.field_70161_v + look.field_72449_c * offsetX;

		// Look up to three blocks down for ground to stand the wall on
		int ground = -1;
		int lastYto = 0;
		int yto = (int) y;
		// Checks at most three levels: (int)y, then one and two below. For y 65.9, it checks 65,
		// 64 and 63. If block 64 is the first solid one, y becomes 65. If none is solid, y is kept
		// unchanged.
		while (ground == -1 && lastYto < 3)
		{
			Block block = owner.field_70170_p.func_147439_a((int) Math.floor(x), yto, (int) Math.floor(z));
			// A block counts as ground when its unlocalized name does not contain "air".
			if (!block.func_149739_a().toLowerCase().contains("air"))
			{
				ground = yto + 1;
				y = ground;
				break;
			}
			lastYto++;
			yto--;
		}

		this.func_70012_b(x, y, z, owner.field_70177_z, owner.field_70125_A);
		this.rota = owner.field_70177_z;
	}

	/**
	 * Left empty, so the wall never receives a launch velocity and stays where the constructor
	 * placed it.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
	}

	/**
	 * Always in range to render.
	 */
	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 vec)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared()
	{
		// 65536 is 256 squared, a 256 block render distance.
		return 65536.0D;
	}

	@Override
	protected void func_70088_a()
	{
		// Registers data watcher slot 16 with an integer 0.
		this.field_70180_af.func_75682_a(16, 0);
	}

	/*
	 * Despawns without a caster or after 300 ticks; rises while stuck inside a solid block.
	 */
	@Override
	public void func_70071_h_()
	{
		// The server-side guard means client copies are not removed here. The world-only
		// constructor used for them sets no caster in this class.
		if(!this.field_70170_p.field_72995_K && shootingEntity == null)
			this.func_70106_y();

		if(this.field_70173_aa == 1)
			this.func_70105_a(larguraH, alturaH);

		if(this.field_70173_aa > 300)
			this.func_70106_y();

		super.func_70071_h_();

		this.xTile = (int) Math.floor(this.field_70165_t);
		this.yTile = (int) Math.floor(this.field_70163_u);
		this.zTile = (int) Math.floor(this.field_70161_v);
		Block block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);

		// The position is inside a block only when that block is not air and its collision box
		// contains the point.
		if(block.func_149688_o() != Material.field_151579_a)
		{
			// Bounds are read at xTile, yTile, zTile, the block at the wall's position.
			block.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);

			if((axisalignedbb != null) && axisalignedbb.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
				this.inGround = true;
		}

		if(this.inGround)
		{
			if((block.func_149688_o() != Material.field_151579_a) && !block.func_149739_a().toLowerCase().contains("air"))
			{
				this.ticksInGround++;
				// Only posY changes here, so the bounding box is rebuilt later in the other branch
				// by setPosition. For example, 0.5 blocks of overlap clears after five ticks.
				this.field_70163_u += (0.10000000149011612D);
			}
			else
			{
				// Leaving solid ground resets the state so the rise can restart later.
				this.inGround = false;
				this.ticksInGround = 0;
			}
		}
		else
		{
			// Calling setPosition with the current coordinates rebuilds the bounding box around
			// the wall's position.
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
	public void setThrower(Entity thrower)
	{
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		return false;
	}

	@Override
	public boolean func_70112_a(double distance)
	{
		// Reports every distance as in range, so rendering is never culled by distance.
		return true;
	}

	private void doBlockCollisions()
	{
		this.func_145775_I();
	}

	/*
	 * Returns if entity is invulnerable
	 */
	public boolean isInvulnerable()
	{
		return true;
	}

	@Override
	/* Called by a player entity when they collide with an entity */
	public void func_70100_b_(EntityPlayer player)
	{
	}

	/*
	 * Does not trigger walking effects on the blocks below.
	 */
	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	/*
	 * Sets whether the entity is invulnerable
	 */
	public void setInvulnerable(boolean invulnerable)
	{
	}

	/*
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	/*
	 * Collision border size.
	 */
	@Override
	public float func_70111_Y()
	{
		// Widens the box used for hit picking by 0.1 on each side.
		return 0.1F;
	}

	/**
	 * Empty, so velocity packets sent to the client never move the wall.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70016_h(double x, double y, double z)
	{
	}

	/**
	 * Other entities collide with this entity's own bounding box.
	 */
	@Override
	public AxisAlignedBB func_70114_g(Entity entity)
	{
		// Returning its own bounding box makes the wall solid for other entities' movement.
		return this.func_70046_E();
	}

	/**
	 * Returns the bounding box of this entity.
	 */
	@Override
	public AxisAlignedBB func_70046_E()
	{
		return this.field_70121_D;
	}

	// ======================= Cliente - Servidor

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		// Applies the position and rotation at once and ignores the interpolation increments, so
		// the client wall snaps into place.
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	@Override
	public void writeSpawnData(ByteBuf data)
	{
		data.writeFloat(rota);
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.rota = data.readFloat();
	}

	/**
	 * Cannot be attacked with items.
	 */
	@Override
	public boolean func_70075_an()
	{
		return false;
	}

}
