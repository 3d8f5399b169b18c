package com.PelreRia.jutsu.PassoRelampago;

import com.PelreRia.jutsu.EntityJutsuBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Lightning step: on its first server tick the shooter is moved at once up to 10 blocks along
 * the ground in the direction it faces, stopping a block short of the first block in the way.
 */
public class PassoRelampagoEntity extends EntityJutsuBase {

    private static final double DISTANCIA = 10.0;

    public PassoRelampagoEntity(World world) {
        super(world);
        func_70105_a(0.2f, 0.2f);
        field_70145_X = true;
    }

    public PassoRelampagoEntity(World world, EntityLivingBase shooter, float damage) {
        this(world);
        shootingEntity = shooter;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) return;

        if (shootingEntity instanceof EntityLivingBase) {
            EntityLivingBase shooter = (EntityLivingBase) shootingEntity;
            // Yaw 0 faces +z: dx = -sin, dz = cos is a unit step along the ground; pitch is
            // ignored, so looking up or down does not change the path.
            double yaw = Math.toRadians(shooter.field_70177_z);
            double dx = -Math.sin(yaw), dz = Math.cos(yaw);
            // Traced half a block above the feet, so a one-block step also stops it.
            double rayY = shooter.field_70163_u + 0.5;

            Vec3 from = Vec3.func_72443_a(shooter.field_70165_t, rayY, shooter.field_70161_v);
            Vec3 to = Vec3.func_72443_a(shooter.field_70165_t + dx * DISTANCIA, rayY, shooter.field_70161_v + dz * DISTANCIA);
            MovingObjectPosition mop = field_70170_p.func_72933_a(Vec3.func_72443_a(shooter.field_70165_t, rayY, shooter.field_70161_v), to);
            double d = DISTANCIA;
            // Stops a block short of the hit point, never behind the start: a wall 3.4 blocks
            // ahead gives d = 2.4, one 0.6 ahead gives 0.
            if (mop != null && mop.field_72307_f != null) d = Math.max(0.0, from.func_72438_d(mop.field_72307_f) - 1.0);

            // Height is kept, so the shooter can land over a drop and then fall.
            shooter.func_70634_a(shooter.field_70165_t + dx * d, shooter.field_70163_u, shooter.field_70161_v + dz * d);
        }

        // One step per cast.
        func_70106_y();
    }
}
