/*
 * Defines a breedable animal mob with a 3 by 3 hit box, base values for two shared attributes, and
 * offspring that are new instances of the same class.
 */
package com.PelreRia.mob.PainTouro;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityPainTouroMob extends EntityAnimal 
{
	public static final float alturaHitBox = 3F;
	public static final float larguraHitBox = 3F;
	
	public EntityPainTouroMob(World world) 
	{
		super(world);
		// larguraHitBox is passed first and alturaHitBox second; both are 3 here.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	@Override 
	public boolean func_70650_aV()  { return true; }
	protected void func_110147_ax() 
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16F); // Life //
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5F); // Velocidade //
	}
	
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner) 
	{
		// The partner argument is ignored, and the child is created in this mob's own world.
		return new EntityPainTouroMob(this.field_70170_p);
	}
}
