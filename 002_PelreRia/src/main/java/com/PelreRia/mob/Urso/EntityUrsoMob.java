/*
 * Defines an EntityAnimal sized from its two hitbox constants, with set base values for two shared
 * attributes, an override that always returns true, and a func_90011_a that returns a new instance
 * in the same world whatever mate is passed.
 */
package com.PelreRia.mob.Urso;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityUrsoMob extends EntityAnimal {

    public static final float alturaHitBox = 2F;
    public static final float larguraHitBox = 1F;

    public EntityUrsoMob(World world) {
        super(world);
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 16.0);
        // Runs after super, so these two values replace any base values set there.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.5);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntityUrsoMob(this.field_70170_p);
    }
}
