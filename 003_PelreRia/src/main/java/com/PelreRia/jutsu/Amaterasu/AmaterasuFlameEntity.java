package com.PelreRia.jutsu.Amaterasu;

import com.PelreRia.jutsu.EntityJutsuBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Black flames of Amaterasu on one target: they stay on it and burn it once a second for 5
 * seconds (water does not put them out), and go out when it dies.
 */
public class AmaterasuFlameEntity extends EntityJutsuBase {

    /**
     * With removal only once the age passes 100, burns fall at ages 20, 40, 60, 80 and 100: five
     * in all.
     */
    private static final int DURATION = 100;
    private static final int INTERVAL = 20;

    private Entity alvo;
    private float damage;

    public AmaterasuFlameEntity(World world) {
        super(world);
        func_70105_a(0.5f, 0.5f);
        field_70145_X = true;
    }

    public AmaterasuFlameEntity(World world, EntityLivingBase alvo, float damage) {
        this(world);
        this.alvo = alvo;
        this.damage = damage;
        func_70107_b(alvo.field_70165_t, alvo.field_70163_u, alvo.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only the server moves, damages and removes the flame; clients just draw it.
        if (field_70170_p.field_72995_K) return;

        // Without its target (dead, or not saved across a reload) the fire goes out.
        if (alvo == null || alvo.field_70128_L || field_70173_aa > DURATION) {
            func_70106_y();
            return;
        }
        // Moved onto the target every tick so the flame is seen staying on it.
        func_70107_b(alvo.field_70165_t, alvo.field_70163_u, alvo.field_70161_v);
        if (field_70173_aa % INTERVAL == 0) alvo.func_70097_a(DamageSource.field_76377_j, damage);
    }
}
