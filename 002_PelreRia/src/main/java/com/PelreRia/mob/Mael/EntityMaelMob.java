/*
 * Defines a passive animal entity that can breed. It has a 1.0 by 2.0 hitbox, 16 max health and
 * 0.5 movement speed, and its offspring is always another EntityMaelMob.
 */
package com.PelreRia.mob.Mael;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityMaelMob extends EntityAnimal {

	public static final float alturaHitBox = 2.0F;
	public static final float larguraHitBox = 1.0F;

	public EntityMaelMob(World world) {
		super(world);
		// Width comes first and height second, so the hitbox is 1.0 wide and 2.0 tall.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	public boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(0.5D);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {
		// The partner argument is ignored, so the child is a new EntityMaelMob in this entity's
		// world whatever it was bred with.
		return new EntityMaelMob(this.field_70170_p);
	}

}
