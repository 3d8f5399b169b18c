package com.PelreRia.mob.training;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * The training mob: a passive animal with the roster's 16 health and 0.5 speed. Nothing gives it
 * a size of its own, so it keeps the default hitbox.
 */
public class EntitytrainingMob extends EntityAnimal {

    public EntitytrainingMob(World world) {
        super(world);
    }

    public boolean func_70650_aV() { return true; }

    protected void func_110147_ax() {
        // The parent call must come first so the base attributes exist before their values are set
        // below.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    /**
     * Breeding yields another training mob, created in this parent's world.
     */
    @Override
    public EntityAgeable func_90011_a(EntityAgeable p_90011_1_) {
        return new EntitytrainingMob(field_70170_p);
    }

}
