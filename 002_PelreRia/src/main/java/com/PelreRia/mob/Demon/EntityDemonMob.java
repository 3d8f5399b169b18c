/*
 * Defines an EntityAnimal mob with a fixed collision size and two overridden attribute base
 * values, and makes its offspring another instance of the same class.
 */
package com.PelreRia.mob.Demon;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityDemonMob extends EntityAnimal {

	public static final float alturaHitBox = 2.0F;
	public static final float larguraHitBox = 1.0F;

	public EntityDemonMob(World par1World) {
		super(par1World);
		// Passes larguraHitBox (1.0F) first and alturaHitBox (2.0F) second.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	@Override
	public boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// super runs first, so these base values (16.0 and 0.5) replace whatever it set.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	/**
	 * Creates a child of this mob.
	 */
	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {
		// The partner argument is ignored, and the child is created in this mob's field_70170_p
		// world.
		return new EntityDemonMob(this.field_70170_p);
	}
}
