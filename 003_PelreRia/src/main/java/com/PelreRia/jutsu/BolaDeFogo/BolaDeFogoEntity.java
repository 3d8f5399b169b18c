package com.PelreRia.jutsu.BolaDeFogo;

import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Great fireball thrown along the caster's look: on hitting a block or a living target other than
 * the summoner it bursts, hurting every living entity around the point of impact but the
 * summoner, and is gone, as the wood dragon does.
 */
public class BolaDeFogoEntity extends DragaoMadeiraEntity
{
	/**
	 * The world-only constructor is used to rebuild the entity on the client; nothing is
	 * overridden.
	 */
	public BolaDeFogoEntity(World world)
	{
		super(world);
	}

	public BolaDeFogoEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster, dan);
	}
}
