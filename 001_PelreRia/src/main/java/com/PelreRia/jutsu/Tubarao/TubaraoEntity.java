package com.PelreRia.jutsu.Tubarao;

import com.PelreRia.jutsu.DragaoAgua.DragaoAguaEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Water shark: hits the first living target other than the summoner and everything around it, as
 * the water dragon does.
 */
public class TubaraoEntity extends DragaoAguaEntity
{
	/**
	 * Entity registration needs this World-only constructor to create the entity reflectively.
	 */
	public TubaraoEntity(World world)
	{
		super(world);
	}

	/**
	 * Caster and dan pass unchanged to DragaoAguaEntity.
	 */
	public TubaraoEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster, dan);
	}
}
