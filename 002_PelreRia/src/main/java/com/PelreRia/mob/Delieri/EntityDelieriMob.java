/*
 * Defines a breedable animal entity for the Delieri model. It is sized from its two static
 * constants, has two attribute base values set after the superclass hook, and breeds into a new
 * instance in the same world.
 */
package com.PelreRia.mob.Delieri;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityDelieriMob extends EntityAnimal {

	public static final float alturaHitBox = 2f;
	public static final float larguraHitBox = 1f;
	
	public EntityDelieriMob(World par1World) {
		super(par1World);
        // The width constant is passed before the height constant, giving 1 by 2.
        this.func_70105_a(larguraHitBox, alturaHitBox);
	}

    /**
     * Returns true unconditionally.
     */
    public boolean func_70650_aV() { return true; }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }
	
	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// The mate is not consulted; the child only shares this entity's world.
		return new EntityDelieriMob(this.field_70170_p);
	}

}
