/*
 * Defines Gamabunta as a breedable animal with a fixed hitbox, AI tasks switched on, 16 max
 * health, 0.5 base movement speed and offspring of its own type.
 */
package com.PelreRia.mob.Gamabunta;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityGamabuntaMob extends EntityAnimal
{
	public static final float alturaHitBox = 3.0F;
	public static final float larguraHitBox = 3.0F;
	
	public EntityGamabuntaMob(World world)
	{
		super(world);
		// Width is passed first, so the hitbox is 3 wide and 3 tall.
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
        return new EntityGamabuntaMob(this.field_70170_p);
    }
}
