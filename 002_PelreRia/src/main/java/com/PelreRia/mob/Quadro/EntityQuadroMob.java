/*
 * Defines a passive creature as an EntityAnimal subclass with a square hitbox, two attribute
 * values set to 16.0 and 0.5, and breeding that yields another instance of the same class.
 */
package com.PelreRia.mob.Quadro;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityQuadroMob extends EntityAnimal {
	public static final float alturaHitBox = 1f;
	public static final float larguraHitBox = 1f;

	public EntityQuadroMob(World world) {
		super(world);

		// larguraHitBox is passed first and alturaHitBox second, so the call receives 1 and 1.
		func_70105_a(larguraHitBox, alturaHitBox);
    }

	@Override
	public boolean func_70650_aV() {
		return true;
	}

   @Override
   protected void func_110147_ax() {
       super.func_110147_ax();
       // The superclass version runs first; the two SharedMonsterAttributes entries then receive
       // 16.0 and 0.5.
       this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
       this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
   }

	/**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // The mate is not read, so the child is a fresh instance created in this.field_70170_p.
        return new EntityQuadroMob(this.field_70170_p);
    }
    
}
