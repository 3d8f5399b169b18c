/*
 * Runs a sand coffin that the two-argument constructor places in front of the summoner, snapped
 * onto ground when ground is found. It lasts up to 300 ticks. On every even tick, lentidao gathers
 * nearby entities and inPrivateSquare pushes each one back to its previous position and rotation.
 * While its own position sits inside a block's collision box, it rises 0.1 per tick. The
 * summoner's yaw is stored in rota and sent to the client as spawn data.
 */
package com.PelreRia.jutsu.CaixaoAreia;

import com.PelreRia.jutsu.EntityJutsuBase;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class CaixaoAreiaEntity extends EntityJutsuBase
		implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile {

	private static final String __OBFID = "CL_00001728";
	/**
	 * Starts at 0 with the one-argument constructor and at 1 with the two-argument one.
	 * setRangeLentidao changes it. lentidao grows the bounding box by this amount on each side.
	 */
	private double rangeLentidao;
	private int ticksInGround;
	private boolean inGround;
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * This is the only value written by writeSpawnData and read back by readSpawnData, so the
	 * client copy gets its yaw this way. getrota exposes it.
	 */
	private float rota;
	private float larguraH;
	private float alturaH;

	public EntityLivingBase summoner;

	public CaixaoAreiaEntity(World p_i1793_1_) {
		super(p_i1793_1_);
		this.larguraH = 2.5F;
		this.alturaH = 2.5F;
		this.func_70105_a(larguraH, alturaH);
		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;

	}

	public CaixaoAreiaEntity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		// The entity is created in the summoner's world, read from field_70170_p.
		super(Par5EntityLivingBase.field_70170_p);

		rangeLentidao = 1;
		summoner = Par5EntityLivingBase;
		inGround = false;
		xTile = -1;
		yTile = -1;
		zTile = -1;
		field_70155_l = 10.0D;
		this.larguraH = 2.5F;
		this.alturaH = 2.5F;
		this.func_70105_a(this.larguraH, this.alturaH);
		this.shootingEntity = Par5EntityLivingBase;

		// Worked example: a summoner 0.6 wide and 1.8 tall gives d8 = 4.1. A look vector of (0,
		// -0.5, 0.866) puts x at +0, z at +3.55 and y at -0.5 * 1.6 + 0.99 = +0.19.
		double d8 = Par5EntityLivingBase.field_70130_N + 3.5F;
		Vec3 vec3 = Par5EntityLivingBase.func_70676_i(1.0F);
		double x = Par5EntityLivingBase.field_70165_t + vec3.field_72450_a * d8;
		double y = Par5EntityLivingBase.field_70163_u + vec3.field_72448_b * (d8 - 2.5)
				+ Par5EntityLivingBase.field_70131_O * 0.55F;
		double z = Par5EntityLivingBase.field_70161_v + vec3.field_72449_c * d8;
		int spot = -1;
		int checked = 0;
		// Look up to three blocks down for ground and place the entity on top of it
		for (int i = (int) y; spot == -1 && checked < 3; i--) {
			// A block counts as ground when its lowercased func_149739_a name lacks "air". Ground
			// found at level 63 sets y to 64. If none of the three levels match, y keeps its
			// computed value.
			if (!Par5EntityLivingBase.field_70170_p.func_147439_a((int) Math.floor(x), i, (int) Math.floor(z)).func_149739_a().toLowerCase()
					.contains("air")) {
				spot = i + 1;
				y = spot;
				break;
			}
			checked++;
		}
		this.func_70012_b(x, y, z, this.summoner.field_70177_z, this.summoner.field_70125_A);
		rota = Par5EntityLivingBase.field_70177_z;
	}

	@Override
	public void func_70186_c(double par1, double par3, double par5, float par7, float par8) {

	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, 0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double par1, double par3, double par5, float par7, float par8, int par9) {
		this.func_70107_b(par1, par3, par5);
		this.func_70101_b(par7, par8);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double par1, double par3, double par5) {

	}

	@Override
	public void func_70071_h_() {
		// On the server, a null shootingEntity requests removal, but the rest of the tick still
		// runs.
		if (!this.field_70170_p.field_72995_K && shootingEntity == null)
			this.func_70106_y();

		if (field_70173_aa == 1)
			this.func_70105_a(this.larguraH, this.alturaH);

		// Past tick 300 the entity is removed. Before that, lentidao runs on even ticks only,
		// halving the number of area searches.
		if (field_70173_aa > 300)
			this.func_70106_y();
		else if (field_70173_aa % 2 == 0)
			lentidao();

		super.func_70071_h_();

		xTile = (int) Math.floor(field_70165_t);
		yTile = (int) Math.floor(field_70163_u);
		zTile = (int) Math.floor(field_70161_v);
		Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

		// The entity counts as in the ground only when its exact position lies inside the block's
		// collision box, not merely inside the block cell.
		if (block.func_149688_o() != Material.field_151579_a) {
			block.func_149719_a(field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);
			if (axisalignedbb != null && axisalignedbb
					.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
				inGround = true;
			}
		}
		// While stuck, it climbs 0.1 per tick, so five ticks lift it 0.5. When the block at its
		// position becomes air, inGround and ticksInGround are reset.
		if (inGround) {
			if (block.func_149688_o() != Material.field_151579_a
					&& !block.func_149739_a().toLowerCase().contains("air")) {
				++ticksInGround;
				this.field_70163_u += 0.1F;
			} else {
				inGround = false;
				ticksInGround = 0;
			}
		} else {
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			doBlockCollisions();
		}
	}

	public void setRangeLentidao(double par1) {
		this.rangeLentidao = par1;
	}

	@SuppressWarnings("unchecked")
	protected void lentidao() {
		if (!this.field_70170_p.field_72995_K && summoner != null) {
			// With rangeLentidao 1, the 2.5 box grows to 4.5 on each axis.
			AxisAlignedBB area = this.field_70121_D.func_72314_b(rangeLentidao, rangeLentidao, rangeLentidao);
			List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, area);
			for (Entity entity : entities) {
				// The filter skips the coffin itself, the summoner, any entity whose field_70153_n
				// is the summoner, item frames and paintings.
				if (entity != this && entity != summoner && entity != null && entity.field_70153_n != summoner
						&& !(entity instanceof net.minecraft.entity.item.EntityItemFrame)
						&& !(entity instanceof net.minecraft.entity.item.EntityPainting))
					inPrivateSquare(entity);
			}
		}
	}

	// Holds the entity in place by reverting it to its previous position and rotation
	protected void inPrivateSquare(Entity hitEntity) {
		// Entities younger than 2 ticks and every EntityThrowable are left alone. Only
		// field_70159_w and field_70179_y are zeroed, and field_70181_x keeps its value.
		if (hitEntity.field_70173_aa >= 2 && !(hitEntity instanceof EntityThrowable)) {
			hitEntity.field_70159_w = 0.0D;
			hitEntity.field_70179_y = 0.0D;
			hitEntity.func_70107_b(hitEntity.field_70169_q, hitEntity.field_70167_r, hitEntity.field_70166_s);
			hitEntity.field_70177_z = hitEntity.field_70126_B;
			hitEntity.field_70125_A = hitEntity.field_70127_C;

			if (hitEntity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) hitEntity;
				living.field_70759_as = living.field_70758_at;

				// This runs on every pass, meaning every even tick while the entity stays in
				// range.
				++living.field_70724_aR;

				// Creepers and ghasts get one extra type-specific change on each pass.
				if (living instanceof EntityCreeper) {
					EntityCreeper entityCreeper = (EntityCreeper) living;
					entityCreeper.func_70829_a(-1);
				} else if (living instanceof EntityGhast) {
					EntityGhast entityGhast = (EntityGhast) living;
					--entityGhast.field_70791_f;
				}

				if (living instanceof EntityTameable) {
					EntityLivingBase base = living;
				}
				// For EntityPlayerMP, the same previous position and rotation are also passed to
				// field_71135_a.func_147364_a.
				if (living instanceof EntityPlayerMP) {
					EntityPlayerMP player = (EntityPlayerMP) living;
					player.field_71135_a.func_147364_a(player.field_70169_q, player.field_70167_r,
							player.field_70166_s, player.field_70126_B, player.field_70127_C);
				}
			}
		}
	}

	public float getrota() {
		return this.rota;
	}

	public Entity getThrower() {
		return null;
	}

	public void setThrower(Entity entity) {
	}

	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 par1Vec3) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared() {
		// 65536 is 256 squared.
		return 65536.0d;
	}

	@Override
	public boolean func_70112_a(double par1) {
		return true;
	}

	private void doBlockCollisions() {
		func_145775_I();
	}

	public boolean isInvulnerable() {
		return true;
	}

	@Override
	public void func_70100_b_(EntityPlayer e) {

	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	public void setInvulnerable(boolean p_82343_1_) {
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// Must mirror readSpawnData exactly: one float, rota, in the same order.
		data.writeFloat(rota);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		rota = data.readFloat();
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

	@Override
	public boolean func_82704_a(Entity var1) {
		return false;
	}
}
