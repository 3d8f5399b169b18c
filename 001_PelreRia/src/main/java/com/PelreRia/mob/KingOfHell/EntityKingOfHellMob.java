package com.PelreRia.mob.KingOfHell;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * Passive breedable mob with the largest hitbox here, 5 wide and 6 tall.
 */
public class EntityKingOfHellMob extends EntityAnimal {

	public static final float alturaHitBox = 6F;
	public static final float larguraHitBox = 5F;

	public EntityKingOfHellMob(World par1World) {
		super(par1World);
		// Width is passed before height, so the 5 and 6 must not be swapped.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	// Enables the AI task system for this mob.
	public boolean func_70650_aV() {
	    return true;
	}

	@Override
	protected void func_110147_ax() {
	    // Super runs first so the base attributes exist before these two are overridden.
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	/**
	 * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
	 */
	public EntityAgeable func_90011_a(EntityAgeable mate) {
	    return new EntityKingOfHellMob(field_70170_p);
	}
}
