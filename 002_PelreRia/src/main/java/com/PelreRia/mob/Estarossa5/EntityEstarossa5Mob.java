/*
 * Defines an EntityAnimal subclass with a fixed hit box taken from two public constants, and two
 * shared attributes given base values 16.0 and 0.5 after the parent's attribute setup.
 */
package com.PelreRia.mob.Estarossa5;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityEstarossa5Mob extends EntityAnimal
{
    public static final float alturaHitBox = 2.0F;
    public static final float larguraHitBox = 1.0F;
    
    public EntityEstarossa5Mob(World world)
    {
        super(world); 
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
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		// The mate argument is ignored, so every offspring is a plain new instance placed in this
		// entity's world.
		return new EntityEstarossa5Mob(this.field_70170_p);
	}
}
