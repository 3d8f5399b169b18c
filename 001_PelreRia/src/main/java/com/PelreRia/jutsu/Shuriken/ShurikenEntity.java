/*
 * Thrown projectile that damages the first living entity it hits by daninho and then ends, or on a
 * block hit sticks just off the struck face with motion and grav zeroed. Both paths first call
 * hiraishin, which moves an EntityPlayerMP thrower in the same world to the shuriken when canTP is
 * set and the posted EnderTeleportEvent is not cancelled, then clears canTP. The entity ends at
 * 200 ticks, flying or stuck.
 */
package com.PelreRia.jutsu.Shuriken;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class ShurikenEntity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int ticksInGround;
	public float daninho;
	/**
	 * Yaw and pitch written by the renderer, reused once the shuriken rests so it keeps its last
	 * pose.
	 */
	public float prevY = 0f;
	public float prevP= 0f;

	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;

	private float grav;
	public double offSetGroundX = 0.01;
	public double offSetGroundY = 0.01;
	public double offSetGroundZ = 0.01;
	public boolean canTP;

	public ShurikenEntity(World world) {
		super(world);
		this.explosionRadius = 2;

		this.field_70159_w *= 0.7;
		this.field_70181_x *= 0.7;
		this.field_70179_y *= 0.7;
		float f = 0.4F;

		this.func_70105_a(0.2F, 0.2F);
	}

	public ShurikenEntity(World world, EntityLivingBase throwingEntity, float dan) {
		super(world, throwingEntity);
		this.explosionRadius = 2;

		// Cuts the parent's launch velocity to 70% per axis.
		this.field_70159_w *= 0.7;
		this.field_70181_x *= 0.7;
		this.field_70179_y *= 0.7;
		this.daninho = dan;

		// Zero gravity gives a straight flight until setGravityVelocity changes it.
		this.grav = 0.0F;
		canTP = false;
	}

	public float func_70185_h() {
		return this.grav;
	}

	public void setGravityVelocity(float par1) {
		this.grav = par1;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (!this.field_70170_p.field_72995_K) {
			if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
				float Damage = this.daninho;
				if (this.func_85052_h() instanceof EntityPlayer) {
					par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
				} else {
					par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
				}
				hiraishin();
				this.func_70106_y();
			} else if (par1MovingObjectPosition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				// Runs before the snap below, so a teleport targets the shuriken's position, not
				// the adjusted hit point.
				hiraishin();
				this.grav = 0.0F;
				double hitX = par1MovingObjectPosition.field_72307_f.field_72450_a;
				double hitY = par1MovingObjectPosition.field_72307_f.field_72448_b;
				double hitZ = par1MovingObjectPosition.field_72307_f.field_72449_c;
				double adjustedX = hitX;
				double adjustedY = hitY;
				double adjustedZ = hitZ;
				int sideHit = par1MovingObjectPosition.field_72310_e;

				// Nudge the resting position slightly off the face that was hit
				switch (sideHit) {
				// Example: side 1, hitY 64.0 and offset 0.01 give 64.01; sides outside 0 to 5 keep
				// the raw hit point.
				case 0:
					adjustedY -= this.offSetGroundY;
					break;
				case 1:
					adjustedY += this.offSetGroundY;
					break;
				case 2:
					adjustedZ -= this.offSetGroundZ;
					break;
				case 3:
					adjustedZ += this.offSetGroundZ;
					break;
				case 4:
					adjustedX -= this.offSetGroundX;
					break;
				case 5:
					adjustedX += this.offSetGroundX;
				}

				this.func_70107_b(adjustedX, adjustedY, adjustedZ);
				// Zero motion also makes the renderer treat it as at rest.
				this.field_70159_w = 0.0;
				this.field_70181_x = 0.0;
				this.field_70179_y = 0.0;
			}
		}
	}

	public boolean func_70067_L() {
		return false;
	}

	protected void func_70088_a() {
	}

	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		return false;
	}

	public boolean isInvulnerable() {
		return true;
	}

	public void setInvulnerable(boolean p_85031_1_) {
	}

	public void hiraishin() {
		if (!this.field_70170_p.field_72995_K && this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP && canTP) {
			EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();
			if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p) {
				// The 5.0F damage is only carried by the event; nothing here applies it.
				EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F);
				if (!MinecraftForge.EVENT_BUS.post(event)) {
					if (this.func_85052_h().func_70115_ae()) {
						this.func_85052_h().func_70078_a((Entity)null);
					}

					// Listeners may have changed the target, so it is read back from the event.
					double targetX = event.targetX;
					double targetY = event.targetY;
					double targetZ = event.targetZ;

					// If the block at the floored target passes func_149662_c, the thrower lands
					// one unit higher, e.g. Y 70.3 checks row 70 and lands at 71.3.
					if (this.field_70170_p.func_147439_a((int)Math.floor(targetX), (int)Math.floor(targetY), (int)Math.floor(targetZ)).func_149662_c()) {
						targetY += 1.0;
					}

					this.func_85052_h().func_70634_a(targetX, targetY, targetZ);
					this.func_85052_h().field_70143_R = 0.0F;
				}
			}
		}
		// Cleared on every call, even when the teleport was skipped or cancelled, so each arming
		// allows one attempt.
		canTP = false;
	}
}
