/*
 * Defines a breedable animal entity with a hitbox of larguraHitBox 1 by alturaHitBox 2 and two
 * attributes set to 16 and 0.5. Breeding yields another instance in the parent's world.
 */
package com.PelreRia.mob.Mael3;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityMael3Mob extends EntityAnimal
{
	public EntityMael3Mob(World par1World)
	{
		super(par1World);
		// Both sizes are compile-time constants, so they already hold 1 and 2 here even though the
		// fields are declared after the constructor.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}
	
    public boolean func_70650_aV()
    {
        return true;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        // Both values overwrite whatever the superclass call just set, so that call has to come
        // first.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    /**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
    public EntityAgeable func_90011_a(EntityAgeable p_90011_1_)
    {
        return new EntityMael3Mob(this.field_70170_p);
    }
	
	public static final float alturaHitBox = 2;
	public static final float larguraHitBox = 1;
}
