/*
 * Defines a breedable animal entity with a hitbox 4 wide and 3 tall, task-based AI switched on, 16
 * maximum health and 0.5 movement speed. Breeding it yields another instance of the same class.
 */
package com.PelreRia.mob.Isobu;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityIsobuMob extends EntityAnimal	{
	
	/**
	 * Hitbox height in blocks, read by the constructor together with the width below.
	 */
	public static final float alturaHitBox = 3.0F;
	public static final float larguraHitBox = 4.0F;
	
	
    public EntityIsobuMob(World par1World)
    {
        super(par1World);
        // Width is passed first, then height.
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }

    @Override
    public boolean func_70650_aV()
    {
        return true;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base values are set after super so they replace the defaults registered by EntityAnimal.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }
    
    
    /**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// The mate is ignored, and the child is created in the parent's world.
		return new EntityIsobuMob(this.field_70170_p);
	}
	
}
