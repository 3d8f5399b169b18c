package com.PelreRia.jutsu;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Common base of the jutsu entities that carry their caster. Nothing is saved: without a caster
 * the subclasses remove themselves, so a reloaded jutsu vanishes.
 */
public class EntityJutsuBase extends Entity {
	protected Entity shootingEntity;

	public EntityJutsuBase(World world) {
		super(world);
	}

	/**
	 * Left empty, so shootingEntity is never written or read back: after a reload it is null.
	 */
	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
