package com.PelreRia.jutsu.Kunai;

import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Plain thrown kunai: Minato's kunai without the teleport of its thrower.
 */
public class KunaiEntity extends KunaiMinatoEntity
{
	public KunaiEntity(World world)
	{
		super(world);
	}

	public KunaiEntity(World world, EntityLivingBase thrower, float dan)
	{
		super(world, thrower, dan);
		// Set after super, so it overrides the parent; the World-only constructor leaves canTP as
		// the parent sets it.
		this.canTP = false;
	}
}
