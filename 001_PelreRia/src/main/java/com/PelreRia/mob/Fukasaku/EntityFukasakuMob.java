/*
 * Defines Fukasaku as a breedable animal with a fixed hitbox, AI tasks switched on, 16 max health,
 * 0.5 base movement speed and offspring of its own type.
 */
package com.PelreRia.mob.Fukasaku;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityFukasakuMob extends EntityAnimal
{
	public static final float alturaHitBox = 1.0F;
	public static final float larguraHitBox = 1.0F;
	
	public EntityFukasakuMob(World world)
	{
		super(world);
		// Width is passed first, so the hitbox is 1 wide and 1 tall.
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}
    /**
     * Returning true makes the entity run its AI task lists.
     */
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
	
	public EntityAgeable func_90011_a(EntityAgeable ent)
    {
        // The child is created in the parent's world.
        return new EntityFukasakuMob(this.field_70170_p);
    }
}
