/*
 * Places a cage effect in front of the caster and runs its lifetime. The casting constructor puts
 * the entity ahead of the caster along the caster's look direction and drops it onto ground up to
 * three blocks below. When the tick counter reads 1, it spawns sixteen post hitboxes in a square
 * ring. At tick 40 it adds a roof hitbox, and after tick 300 it marks itself dead. Each tick it
 * also tests whether its position sits inside a block's collision box and, while it does, lifts
 * itself upward. Only the caster's yaw travels to clients in the spawn data.
 */
package com.PelreRia.jutsu.GaiolaJutsu;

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

public class GaiolaJutsuEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile {

	private static final String __OBFID = "CL_00001728";

	private int explosionRadius;

	private int ticksInGround;

	private boolean inGround;

	private int xTile;

	private int yTile;

	private int zTile;

	/**
	 * Caster's yaw captured at cast time; it is the only value written to the spawn data.
	 */
	private float rota;

	private float larguraH;

	private float alturaH;

	/**
	 * Builds the entity from the world alone with the same 2.8 by 2.8 size as the casting
	 * constructor and no block position (-1 on each axis).
	 */
	public GaiolaJutsuEntity(World world) {
		super(world);

		this.larguraH = 2.8F;
		this.alturaH = 2.8F;
		this.func_70105_a(larguraH, alturaH);

		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
	}

	public GaiolaJutsuEntity(World world, EntityLivingBase caster) {
		super(caster.field_70170_p);

		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		field_70155_l = 10.0D;

		larguraH = 2.8F;
		alturaH = 2.8F;
		this.func_70105_a(larguraH, alturaH);
		this.shootingEntity = caster;

		// The spawn point lies (width + 3.5) blocks along the look vector, but vertically only
		// (width + 1) of that distance is used, plus 55% of the caster's height; for a 0.6-wide,
		// 1.8-tall caster looking level along +X this gives x + 4.1, y + 0.99 and z unchanged.
		double d8 = caster.field_70130_N + 3.5F;
		Vec3 vec3 = caster.func_70676_i(1.0F);
		double x = caster.field_70165_t + vec3.field_72450_a * d8;
		double y = caster.field_70163_u + vec3.field_72448_b * (d8 - 2.5F) + caster.field_70131_O * 0.55F;
		double z = caster.field_70161_v + vec3.field_72449_c * d8;

		// Look up to three blocks down for solid ground and rest the cage on top of it
		int spot = -1;
		// A block counts as ground when its unlocalized name lacks "air"; if the start block and
		// the two below it all contain "air", y keeps its computed value and the cage floats.
		// Example: y = 64.99 starts at block 64, and if 64 is air and 63 is stone, y becomes 64.
		int checked = 0;
		int blockY = (int) y;
		while (spot == -1 && checked < 3) {
			if (!caster.field_70170_p.func_147439_a((int) Math.floor(x), blockY, (int) Math.floor(z)).func_149739_a().toLowerCase().contains("air")) {
				spot = blockY + 1;
				y = spot;
				break;
			}
			checked++;
			blockY--;
		}

		// Sets position plus the caster's yaw and pitch; the yaw is also kept in rota for the
		// spawn data.
		this.func_70012_b(x, y, z, caster.field_70177_z, caster.field_70125_A);
		rota = caster.field_70177_z;
	}

	@Override
	public boolean func_82704_a(Entity entity) {
		return false;
	}

	/**
	 * Launch requests are ignored, so the cage never takes a heading or speed from a throw.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, 0);
	}

	/**
	 * Client position updates snap straight to the sent position and rotation with no
	 * interpolation.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float f, float f1, int i) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(f, f1);
	}

	/**
	 * Velocity updates are dropped on the client, so the cage never drifts.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) {

	}

	@Override
	public void func_70071_h_() {
		// On the server, a cage whose caster reference is null is removed at once.
		if (!field_70170_p.field_72995_K) {
			if (this.shootingEntity == null) this.func_70106_y();
		}

		// Re-applies the size and spawns sixteen posts, each 0.27 wide, 2.8 tall and living 299
		// ticks, on the outline of a square of half-side 1.28 around the cage; every side gets
		// posts at offsets -1.28, -0.64, 0, 0.64 and 1.28 with shared corners, giving 4 × 5 − 4 =
		// 16.
		if (this.field_70173_aa == 1) {

			this.func_70105_a(larguraH, alturaH);
			float offpos = 1.28F;

			HitBoxGaiolaJutsuEntity HitBox1 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + 1.28F, field_70163_u, field_70161_v, 299);
			HitBoxGaiolaJutsuEntity HitBox2 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - 1.28F, field_70163_u, field_70161_v, 299);
			HitBoxGaiolaJutsuEntity HitBox3 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t, field_70163_u, field_70161_v + 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox4 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t, field_70163_u, field_70161_v - 1.28F, 299);

			HitBoxGaiolaJutsuEntity HitBox5 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + 1.28F, field_70163_u, field_70161_v + 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox6 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - 1.28F, field_70163_u, field_70161_v + 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox7 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + 1.28F, field_70163_u, field_70161_v - 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox8 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - 1.28F, field_70163_u, field_70161_v - 1.28F, 299);

			HitBoxGaiolaJutsuEntity HitBox9 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + .64F, field_70163_u, field_70161_v + 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox10 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - 1.28F, field_70163_u, field_70161_v + .64F, 299);
			HitBoxGaiolaJutsuEntity HitBox11 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + 1.28F, field_70163_u, field_70161_v - .64F, 299);
			HitBoxGaiolaJutsuEntity HitBox12 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - .64F, field_70163_u, field_70161_v - 1.28F, 299);

			HitBoxGaiolaJutsuEntity HitBox13 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + 1.28F, field_70163_u, field_70161_v + .64F, 299);
			HitBoxGaiolaJutsuEntity HitBox14 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - .64F, field_70163_u, field_70161_v + 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox15 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t + .64F, field_70163_u, field_70161_v - 1.28F, 299);
			HitBoxGaiolaJutsuEntity HitBox16 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, .27F, 2.8F, field_70165_t - 1.28F, field_70163_u, field_70161_v - .64F, 299);

			field_70170_p.func_72838_d(HitBox1);
			field_70170_p.func_72838_d(HitBox2);
			field_70170_p.func_72838_d(HitBox3);
			field_70170_p.func_72838_d(HitBox4);
			field_70170_p.func_72838_d(HitBox5);
			field_70170_p.func_72838_d(HitBox6);
			field_70170_p.func_72838_d(HitBox7);
			field_70170_p.func_72838_d(HitBox8);
			field_70170_p.func_72838_d(HitBox9);
			field_70170_p.func_72838_d(HitBox10);
			field_70170_p.func_72838_d(HitBox11);
			field_70170_p.func_72838_d(HitBox12);
			field_70170_p.func_72838_d(HitBox13);
			field_70170_p.func_72838_d(HitBox14);
			field_70170_p.func_72838_d(HitBox15);
			field_70170_p.func_72838_d(HitBox16);

		}

		// The roof is 2.8 wide and 0.27 tall; raised by 2.53, its top sits at 2.8, level with the
		// post tops. A 259-tick life started at tick 40 ends near tick 299, about when the posts
		// and the cage go.
		if (this.field_70173_aa == 40) {
			HitBoxGaiolaJutsuEntity HitBox17 = new HitBoxGaiolaJutsuEntity(field_70170_p, this, 2.8F, .27F, field_70165_t, field_70163_u + 2.53D, field_70161_v, 259);
			field_70170_p.func_72838_d(HitBox17);
		}

		// Past tick 300 the cage is marked dead, though the rest of this tick still runs.
		if (this.field_70173_aa > 300) {
			this.func_70106_y();
		}

		super.func_70071_h_();
		xTile = (int) Math.floor(field_70165_t);
		yTile = (int) Math.floor(field_70163_u);
		zTile = (int) Math.floor(field_70161_v);
		Block block = this.field_70170_p.func_147439_a(xTile, yTile, zTile);

		// Bounds are taken at xTile, yTile and zTile, the block at the entity's position.
		if (block.func_149688_o() != Material.field_151579_a) {
			// The block's bounds are set for its state before its collision box is fetched;
			// inGround turns on only if that box contains the entity's exact position.
			block.func_149719_a(this.field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, xTile, yTile, zTile);

			if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
				inGround = true;
			}
		}

		// While inside a non-air block the entity climbs 0.1 per tick and counts those ticks. posY
		// is changed directly, so the bounding box only catches up on a later tick when the else
		// branch calls setPosition. Once the block is air, the flag and counter reset.
		if (inGround) {
			if (block.func_149688_o() != Material.field_151579_a && !block.func_149739_a().toLowerCase().contains("air")) {
				++this.ticksInGround;

				field_70163_u += 0.1F;
			}
			else {
				inGround = false;
				ticksInGround = 0;
			}
		}
		else {
			// Re-applying the current position rebuilds the bounding box from it before block
			// collisions run against the blocks it overlaps.
			func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			doBlockCollisions();
		}
	}

	/**
	 * Yaw stored at cast time; on clients it comes from the spawn data.
	 */
	public float getrota() {
		return rota;
	}

	@Override
	public Entity getThrower() {
		return null;
	}

	@Override
	public void setThrower(Entity entity){

	}

	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 vec) {
		return true;
	}

	/**
	 * A squared limit of 65536 allows drawing up to 256 blocks away.
	 */
	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared() {
		return 65536.0D;
	}

	/**
	 * Every distance check passes, so the viewer's distance never hides the cage.
	 */
	@Override
	public boolean func_70112_a(double distance) {
		return true;
	}

	private void doBlockCollisions() {
		func_145775_I();
	}

	public boolean isInvulnerable() {
		return true;
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {

	}

	/**
	 * Moving does not trigger the step effects of the blocks it passes over.
	 */
	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	/**
	 * Ray traces can hit it, with the 0.1 border below widening the hit area on each side.
	 */
	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public float func_70111_Y() {
		return 0.1F;
	}

	/**
	 * Returning the bounding box here and from the method below makes moving entities collide with
	 * the cage as with a solid box.
	 */
	@Override
	public AxisAlignedBB func_70114_g(Entity other) {
		return func_70046_E();
	}

	@Override
	public AxisAlignedBB func_70046_E() {
		return field_70121_D;
	}

	/**
	 * Only the yaw is sent, since both constructors set the same fixed size.
	 */
	public void writeSpawnData(ByteBuf data) {
		data.writeFloat(rota);
	}

	public void readSpawnData(ByteBuf data) {
		rota = data.readFloat();
	}

	/**
	 * Attacks with a held item have no effect on it.
	 */
	public boolean func_70075_an() {
		return false;
	}

}
