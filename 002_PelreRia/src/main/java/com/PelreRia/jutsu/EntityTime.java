/*
 * Each server tick it moves onto its owner, then pins each living entity within range except the
 * owner by zeroing its motion and sending it back to its previous-tick position.
 */
package com.PelreRia.jutsu;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Time stop of /crowjutsu time: for "mod" seconds every living entity within "range" blocks of the
 * owner, the owner aside, is held where it stands.
 */
public class EntityTime extends Entity {
	private EntityLivingBase owner;
	private int duracao;
	private double alcance;

	public EntityTime(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntityTime(World world, EntityLivingBase owner, int mod, double range) {
		this(world);
		this.owner = owner;
		// Seconds become ticks at 20 per second, so mod 5 gives a 100-tick lifetime.
		this.duracao = mod * 20;
		this.alcance = range;
		this.func_70107_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K) return;
		// Nothing is written to NBT, so a copy rebuilt through the one-argument constructor has no
		// owner and dies on its first server tick.
		if (this.owner == null || this.field_70173_aa > this.duracao) {
			this.func_70106_y();
			return;
		}
		this.func_70107_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v);

		List<Entity> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(alcance, alcance, alcance));
		for (Entity e : list) {
			// The search box is cubic; this distance check trims it to a sphere of radius alcance.
			if (e != owner && e.func_70032_d(this) <= alcance) {
				e.field_70159_w = 0.0D;
				e.field_70181_x = 0.0D;
				e.field_70179_y = 0.0D;
				((EntityLivingBase) e).func_70634_a(e.field_70169_q, e.field_70167_r, e.field_70166_s);
			}
		}
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
