package com.PelreRia.mob.Estarossa;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * Passive breeding base: func_90011_a below must return an EntityAgeable offspring of this type.
 */
public class EntityEstarossaMob extends EntityAnimal { // Extendemos de EntityAnimal

    public static final float alturaHitBox = 2F;
    public static final float larguraHitBox = 1F;

    public EntityEstarossaMob(World mundo) {
        super(mundo);
        // Hitbox is 1 block wide and 2 tall; width comes first in this call.
        func_70105_a(larguraHitBox, alturaHitBox);
    }

    public boolean func_70650_aV() {
        return true;
    }

    /**
     * Define os atributos do Mob. Chamado quando o Mob é gerado.
     * <p/>
     * Atributos
     * - generic.maxHealth ----> Vida/Saúde
     * - generic.followRange -> Ataque de Alcance
     * - generic.knockbackResistance
     * - generic.movementSpeed
     * - generic.attackDamage ----> Força de Ataque
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Both attributes are set after super so they override the base values: 16 for one and 0.5
        // for the other.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
    }

    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // The offspring is created in the same world as this entity; the mate is not read.
        return new EntityEstarossaMob(field_70170_p);
    }
}
