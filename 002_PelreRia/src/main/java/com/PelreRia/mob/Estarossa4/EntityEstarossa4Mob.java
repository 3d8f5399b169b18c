/*
 * Defines a passive animal mob with a 1.0 by 2.0 hitbox and base attribute values of 16.0 and 0.5.
 * Its offspring are new instances of the same class, created in the parent's world.
 */
package com.PelreRia.mob.Estarossa4;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityEstarossa4Mob extends EntityAnimal {
	public static final float alturaHitBox = 2.0F;
	public static final float larguraHitBox = 1.0F;

	public EntityEstarossa4Mob(World world) {

		super(world);
		// Width is passed first and height second, so the box is 1.0 wide and 2.0 tall.
		this.func_70105_a(larguraHitBox, alturaHitBox);

	}


	@Override
	public boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {

		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);

	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {

		return new EntityEstarossa4Mob(this.field_70170_p);

	}

}
