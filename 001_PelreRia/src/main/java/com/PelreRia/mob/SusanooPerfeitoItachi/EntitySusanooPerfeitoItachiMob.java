/*
 * A passive mob type built on EntityAnimal: it is tall and narrow, sets two shared attributes to
 * fixed base values, and its func_90011_a returns a new instance of the same class.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntitySusanooPerfeitoItachiMob extends EntityAnimal {

	public static final float alturaHitBox = 2.0F;
	public static final float larguraHitBox = 1.0F;

	public EntitySusanooPerfeitoItachiMob(World world) {
		super(world);
		// Width goes first and height second, so this mob is 1.0 wide and 2.0 tall.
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
	public EntityAgeable func_90011_a(EntityAgeable entity) {
		// The partner argument is ignored, and the new mob is built in this entity's own world
		// field.
		return new EntitySusanooPerfeitoItachiMob(field_70170_p);
	}

}
