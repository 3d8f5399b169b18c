/*
 * Declares an EntityAnimal subclass whose constructor passes a 4.0 width constant and a 6.0 height
 * constant to func_70105_a, sets two base attribute values, and builds new instances of itself
 * from func_90011_a.
 */
package com.PelreRia.mob.Shukaku;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityShukakuMob extends EntityAnimal
{
	public static final float alturaHitBox = 6.0F;
	public static final float larguraHitBox = 4.0F;
	
	public EntityShukakuMob(World world)
	{
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}
	
	@Override
	public boolean func_70650_aV()
	{
		return true;
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// These follow super, so 16.0 and then 0.5 are set once the parent's setup is done.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}
	
	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_)
	{
		return new EntityShukakuMob(this.field_70170_p);
	}
	
}
