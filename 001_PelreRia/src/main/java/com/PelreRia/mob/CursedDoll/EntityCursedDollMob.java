/*
 * Defines a breedable animal entity with a 1 by 1 box. The constructor sizes the box from two
 * public constants, and attribute setup assigns two base values.
 */
package com.PelreRia.mob.CursedDoll;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityCursedDollMob extends EntityAnimal {

    public static final float alturaHitBox = 1.0f;
    public static final float larguraHitBox = 1.0f;

    public EntityCursedDollMob(World par1World) {
        super(par1World);
        // larguraHitBox is passed first and alturaHitBox second, so swapping the arguments swaps
        // the box's dimensions.
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        // Runs the parent setup before the two attribute values below are assigned.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // The mate is never read: the offspring is always a new instance in this entity's world.
        return new EntityCursedDollMob(this.field_70170_p);
    }
}
