package com.PelreRia.jutsu.MaoAreia;

import com.PelreRia.jutsu.MaoFechada.MaoFechadaEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Sand hand thrown at the target: hits the first living target other than the summoner and
 * everything around it, as the closed sand hand does.
 */
public class MaoAreiaEntity extends MaoFechadaEntity
{
	/**
	 * Adds nothing to MaoFechadaEntity; a separate class gives the sand hand its own registration
	 * and renderer.
	 */
	public MaoAreiaEntity(World world)
	{
		super(world);
	}

	public MaoAreiaEntity(World world, EntityLivingBase caster, float dan)
	{
		super(world, caster, dan);
	}
}
