/*
 * Defines a breedable animal entity for the Deidad model. The constructor sizes it from the two
 * static constants, the attribute hook sets two base values, and breeding creates a fresh instance
 * in the same world.
 */
package com.PelreRia.mob.Deidad;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityDeidadMob extends EntityAnimal {

    public static final float alturaHitBox = 2F;
    public static final float larguraHitBox = 1F;

    public EntityDeidadMob(World par1World) {
        super(par1World);
        // Width goes first, then height, giving 1 by 2.
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }

    /**
     * Always returns true without checking any state.
     */
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // The mate argument is ignored; the offspring takes only this entity's world.
        return new EntityDeidadMob(this.field_70170_p);
    }

}
