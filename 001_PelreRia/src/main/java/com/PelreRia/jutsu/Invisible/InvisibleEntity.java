package com.PelreRia.jutsu.Invisible;

import com.PelreRia.jutsu.magn1Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Unseen projectile (its renderer draws nothing): flies straight from the caster and deals its
 * damage to the first living entity it hits.
 */
public class InvisibleEntity extends magn1Entity
{
	/**
	 * Entity registration needs this World-only constructor to create the entity reflectively.
	 */
	public InvisibleEntity(World world)
	{
		super(world);
	}

	/**
	 * Caster and dan pass unchanged to magn1Entity.
	 */
	public InvisibleEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster, dan);
	}
}
