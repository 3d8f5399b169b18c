/*
 * Acts as one solid piece of the cage: a box of caller-chosen width and height at a given point,
 * which moving entities collide with and which removes itself once its tick count passes maxAge.
 * Its tick loop mirrors the cage's without any spawning. A server-side check drops it when it has
 * no caster, and the same embed test lifts it out of blocks. Unlike the cage, it sends its
 * lifetime and both sizes in its spawn data, because client copies start from the world-only
 * constructor with a default 0.3 by 2.8 size.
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
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class HitBoxGaiolaJutsuEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile {

	private static final String __OBFID = "CL_00001728";

	private int explosionRadius;

	private int ticksInGround;

	private boolean inGround;

	private int xTile;

	private int yTile;

	private int zTile;

	private float rota;

	private float larguraH;

	private float alturaH;

	private int maxAge;

	/**
	 * Default 0.3 by 2.8 size; it is replaced once spawn data arrives and the size is re-applied
	 * when the tick counter reads 1.
	 */
	public HitBoxGaiolaJutsuEntity(World world) {
		super(world);

		this.larguraH = 0.3F;
		this.alturaH = 2.8F;
		this.func_70105_a(larguraH, alturaH);

		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
	}

	/**
	 * hitBoxX sets both horizontal sides and hitboxY the height, since the entity size takes a
	 * single width; position comes from pX, pY and pZ, and only yaw and pitch come from the
	 * caster.
	 */
	public HitBoxGaiolaJutsuEntity(World world, Entity caster, float hitBoxX, float hitboxY, double pX, double pY, double pZ, int maxAge) {
		super(caster.field_70170_p);

		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		field_70155_l = 10.0D;

		larguraH = hitBoxX;
		alturaH = hitboxY;
		this.func_70105_a(larguraH, alturaH);
		this.shootingEntity = caster;
		// Ticks the box may exist; it is removed once the tick counter passes this value.
		this.maxAge = maxAge;

		this.func_70012_b(pX, pY, pZ, caster.field_70177_z, caster.field_70125_A);
		rota = caster.field_70177_z;
	}

	@Override
	public boolean func_82704_a(Entity entity) {
		return false;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, 0);
	}

	/**
	 * Snaps to server positions without interpolation; the velocity handler below drops velocity
	 * updates.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float f, float f1, int i) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(f, f1);
	}

	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) {

	}

	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K) {
			if (this.shootingEntity == null) this.func_70106_y();
		}

		// Re-applying the size lets a client copy, created at 0.3 by 2.8, take the width and
		// height read from the spawn data.
		if (this.field_70173_aa == 1) {
			this.func_70105_a(larguraH, alturaH);
		}

		// With maxAge 299, a post is marked dead on the tick its counter reaches 300.
		if (this.field_70173_aa > this.maxAge) {
			this.func_70106_y();
		}

		super.func_70071_h_();
		xTile = (int) Math.floor(field_70165_t);
		yTile = (int) Math.floor(field_70163_u);
		zTile = (int) Math.floor(field_70161_v);
		Block block = this.field_70170_p.func_147439_a(xTile, yTile, zTile);

		if (block.func_149688_o() != Material.field_151579_a) {
			block.func_149719_a(this.field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, xTile, yTile, zTile);

			if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
				inGround = true;
			}
		}

		// While inside a non-air block the box climbs 0.1 per tick, and block collisions run only
		// once it is free.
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
			func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			doBlockCollisions();
		}
	}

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

	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared() {
		return 65536.0D;
	}

	public boolean func_70112_a(double distance) {
		return true;
	}

	private void doBlockCollisions() {
		this.func_145775_I();
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void func_70100_b_(EntityPlayer player) {

	}

	protected boolean func_70041_e_() {
		return false;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	/**
	 * Ray traces can hit it, with a 0.1 border.
	 */
	public boolean func_70067_L() {
		return true;
	}

	public float func_70111_Y() {
		return 0.1F;
	}

	/**
	 * Both collision methods return the bounding box, so moving entities are stopped by it; the
	 * thin posts form the cage walls this way.
	 */
	public AxisAlignedBB func_70114_g(Entity other) {
		return this.func_70046_E();
	}

	public AxisAlignedBB func_70046_E() {
		return this.field_70121_D;
	}

	/**
	 * Must be read back in this exact order: yaw, maxAge, width, height. maxAge is sent so the
	 * lifetime check also ends the box on clients.
	 */
	public void writeSpawnData(ByteBuf data) {
		data.writeFloat(rota);
		data.writeInt(maxAge);
		data.writeFloat(larguraH);
		data.writeFloat(alturaH);
	}

	public void readSpawnData(ByteBuf data) {
		rota = data.readFloat();
		maxAge = data.readInt();
		larguraH = data.readFloat();
		alturaH = data.readFloat();
	}

	public boolean func_70075_an() {
		return false;
	}

}
