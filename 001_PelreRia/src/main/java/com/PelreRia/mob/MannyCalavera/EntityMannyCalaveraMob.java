/*
 * Defines a passive animal entity with a 1 by 2.4 collision box, 16 max health and 0.5 movement
 * speed, opting into the task-based AI. Its offspring is another instance.
 */
package com.PelreRia.mob.MannyCalavera;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityMannyCalaveraMob extends EntityAnimal {

    public static final float alturaHitBox = 2.4f;
    public static final float larguraHitBox = 1f;

    public EntityMannyCalaveraMob(World world) {
        super(world);
        this.func_70105_a(larguraHitBox,alturaHitBox);
    }

    public boolean func_70650_aV() { return true; }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }


    @Override
    public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {
        // The partner is ignored; the child spawns as a new EntityMannyCalaveraMob in this
        // entity's world.
        return new EntityMannyCalaveraMob(field_70170_p);
    }

}
