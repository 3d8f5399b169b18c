/*
 * Replaces only the impact handler of the inherited genjutsu projectile. On the server, a hit on a
 * player other than the summoner swaps the two players' positions, and every server-side impact
 * then removes the projectile.
 */
package com.PelreRia.jutsu.TrocaCeleste;

import com.PelreRia.jutsu.GenjutsuInverso.GenjutsuInversoEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Projectile like the genjutsu ones: the summoner and the player it hits swap places at once;
 * mobs are not affected.
 */
public class TrocaCelesteEntity extends GenjutsuInversoEntity {

	public TrocaCelesteEntity(final World par1World) {
		super(par1World);
	}

	public TrocaCelesteEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
		super(par1World, summoner, dan);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {

		if (this.field_70170_p.field_72995_K)
			return;

		// Block hits, mobs and a missing summoner skip the swap but still remove the projectile.
		if (mop.field_72308_g instanceof EntityPlayer && mop.field_72308_g != this.summoner && this.summoner != null) {

			EntityPlayer target = (EntityPlayer) mop.field_72308_g;
			// The summoner's coordinates are copied first, since teleporting the summoner would
			// otherwise lose the spot the target must move to.
			double x = this.summoner.field_70165_t, y = this.summoner.field_70163_u, z = this.summoner.field_70161_v;

			this.summoner.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
			target.func_70634_a(x, y, z);
		}

		this.func_70106_y();
	}
}
