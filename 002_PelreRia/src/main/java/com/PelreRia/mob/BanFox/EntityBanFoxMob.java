/*
 * Defines an EntityAnimal subclass with two fixed size constants, its own base-attribute values,
 * and breeding that yields another instance of the same class.
 */
package com.PelreRia.mob.BanFox;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityBanFoxMob extends EntityAnimal {

    public static final float alturaHitBox = 2F;
    public static final float larguraHitBox = 1F;
    
    public EntityBanFoxMob(World world) {
        super(world);
        // larguraHitBox is passed before alturaHitBox.
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }
	
  public boolean func_70650_aV() {
        // Returns true unconditionally, for every instance.
        return true;
    }


    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Runs after the superclass call, so base values 16 and 0.5 replace whatever the
        // superclass set for these two attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }
    
	@Override
	public EntityAgeable func_90011_a(EntityAgeable entity) {
		// The partner argument is ignored. The child is a new instance built in this entity's own
		// field_70170_p world.
		return new EntityBanFoxMob(this.field_70170_p);
	}
}
