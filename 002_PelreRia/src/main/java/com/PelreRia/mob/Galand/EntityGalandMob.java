/*
 * An EntityAnimal subclass that fixes its hitbox size, assigns two attribute values and returns
 * new instances of its own class from func_90011_a.
 */
package com.PelreRia.mob.Galand;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityGalandMob extends EntityAnimal {

    public static final float alturaHitBox = 2.00f;
    public static final float larguraHitBox = 1.00f;

    public EntityGalandMob(World world) {
        super(world);
        // Width goes first, then height, giving a box 1.0 wide and 2.0 tall.
        func_70105_a(larguraHitBox, alturaHitBox);
    }

    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The super call runs first, so field_111267_a gets 16.0 and field_111263_d gets 0.5 after
        // whatever the parent assigns.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable entitySilver) {
        // The argument is never read; the new entity is built in this entity's own World.
        return new EntityGalandMob(field_70170_p);
    }

}
