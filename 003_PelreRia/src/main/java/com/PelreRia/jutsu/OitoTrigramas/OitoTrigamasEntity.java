package com.PelreRia.jutsu.OitoTrigramas;

import com.PelreRia.main.mainRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Eight Trigrams: the Bagua lies under the summoner for 10 seconds, and on its first tick every
 * living entity within 10 blocks but the summoner is frozen (the mod's potion at amplifier 0,
 * as GenjutsuParalisia gives) for those 10 seconds.
 */
public class OitoTrigamasEntity extends EntityThrowable {

	/** Reach of the freeze, in blocks; the renderer draws the Bagua this wide. */
	public static final float RAIO = 10.0F;
	/**
	 * Both the Bagua's lifetime and the freeze length: 200 ticks at 20 ticks per second.
	 */
	private static final int DURATION = 200; // 10 segundos
	private static final int AMPLIFIER = 0;

	public EntityLivingBase summoner;

	public OitoTrigamasEntity(final World par1World) {
		super(par1World);
		this.field_70145_X = true;
	}

	public OitoTrigamasEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
		super(par1World, summoner);
		this.summoner = summoner;
		this.field_70145_X = true;
		this.func_70105_a(0.1f, 0.1f);
		this.func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
		// Zero motion, with the zero gravity below, keeps it where the summoner stood.
		this.field_70181_x = 0.0D;
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	protected float func_70185_h() {
		return 0.0f;
	}

	@Override
	public void func_70071_h_() {
		// Checked before super.func_70071_h_() advances the age, so the freeze runs on one tick
		// only.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa == 1) {
			this.freeze();
		}

		// Removed at the same count the freeze lasts, so the two end together.
		if (this.field_70173_aa >= DURATION) {
			this.func_70106_y();
		}

		super.func_70071_h_();
	}

	private void freeze() {
		// The box is a cube around the entity; the distance check below trims it to a sphere of
		// radius RAIO.
		AxisAlignedBB area = this.field_70121_D.func_72314_b(RAIO, RAIO, RAIO);
		List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);

		for (EntityLivingBase target : targets) {
			// The summoner is matched by reference; every other living entity in range is frozen.
			if (target == this.summoner || target.func_70032_d(this) > RAIO) continue;
			target.func_70690_d(new PotionEffect(mainRegistry.crowEffectPotion.field_76415_H, DURATION, AMPLIFIER));
		}
	}

	/**
	 * Empty, so colliding never removes it; only the age does.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Refuses all damage, so it cannot be destroyed before its time.
	 */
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
