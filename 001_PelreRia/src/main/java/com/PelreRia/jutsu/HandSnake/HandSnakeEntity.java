package com.PelreRia.jutsu.HandSnake;

import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Snakes thrown from the caster's hand: they strike the first living target other than the
 * summoner and bite everything around it, as the wood dragon does.
 */
public class HandSnakeEntity extends DragaoMadeiraEntity
{
	/**
	 * Entity registration needs this World-only constructor to create the entity reflectively.
	 */
	public HandSnakeEntity(World world)
	{
		super(world);
	}

	/**
	 * Caster and dan pass unchanged to DragaoMadeiraEntity.
	 */
	public HandSnakeEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster, dan);
	}
}
