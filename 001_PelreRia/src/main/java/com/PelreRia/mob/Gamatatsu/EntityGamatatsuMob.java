/*
 * Defines an animal entity with a 1 by 1 hitbox, a life value of 16 and a speed of 0.5. Its
 * func_90011_a yields a fresh instance of the same class.
 */
package com.PelreRia.mob.Gamatatsu;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityGamatatsuMob extends EntityAnimal {

	/** Altura do HitBox */
	public static final float alturaHitBox = 1F;

	/** Largura do HitBox */
	public static final float larguraHitBox = 1F;

	public EntityGamatatsuMob(World world) {
		super(world);
		// Width goes before height. Both are 1, so the argument order only matters if one of the
		// constants changes.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}

	@Override
	public boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D); // Vida
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D); // Velocidade
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// The mate argument is ignored, and the child is created in this entity's own world field.
		return new EntityGamatatsuMob(field_70170_p);
	}
}
