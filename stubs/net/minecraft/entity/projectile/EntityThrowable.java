// Stand-in for Minecraft 1.7.10's net.minecraft.entity.projectile.EntityThrowable (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Behaves only as a flying projectile: unlike the game's class, which keeps a stuck-in-block state
 * and saves its tile position, ground state and thrower name to NBT, this stub has no in-ground
 * handling, and its NBT read and write methods do nothing.
 */
public abstract class EntityThrowable extends Entity implements IProjectile {
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /** Starts at the thrower's eyes, flying where it looks at speed 1.5. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        double yawRad = field_70177_z / 180.0F * Math.PI;
        double pitchRad = field_70125_A / 180.0F * Math.PI;
        this.field_70165_t -= Math.cos(yawRad) * 0.16D;
        this.field_70163_u -= 0.1D;
        this.field_70161_v -= Math.sin(yawRad) * 0.16D;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        double f = 0.4D;
        this.field_70159_w = -Math.sin(yawRad) * Math.cos(pitchRad) * f;
        this.field_70179_y = Math.cos(yawRad) * Math.cos(pitchRad) * f;
        this.field_70181_x = -Math.sin(pitchRad) * f;
        this.func_70186_c(field_70159_w, field_70181_x, field_70179_y, 1.5F, 1.0F);
    }

    /** entityInit */
    protected void func_70088_a() {
    }

    /** writeEntityToNBT */
    protected void func_70014_b(NBTTagCompound tag) {
    }

    /** readEntityFromNBT */
    protected void func_70037_a(NBTTagCompound tag) {
    }

    /** getThrower */
    public EntityLivingBase func_85052_h() {
        // Gives back only the stored field; when that field is null, the game's method also looks
        // up a player by the saved thrower name, and this stub does not.
        return thrower;
    }

    /** getGravityVelocity */
    protected float func_70185_h() {
        return 0.03F;
    }

    /** onImpact */
    protected abstract void func_70184_a(MovingObjectPosition hit);

    /** setThrowableHeading: motion along the direction at the given speed, with a little random spread. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length < 1.0E-8D) length = 1.0D;
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        double horizontal = Math.sqrt(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
    }

    /** onUpdate: checks the path of this tick's motion for a block or an entity (the thrower only after 5 ticks),
     *  calls onImpact with the nearest hit, then moves by motion, slows down (more in water) and falls by the gravity. */
    @SuppressWarnings("rawtypes")
    public void func_70071_h_() {
        super.func_70071_h_();
        ticksInAir++;
        Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition hit = field_70170_p == null ? null : field_70170_p.func_72933_a(start, end);
        if (hit != null && hit.field_72307_f != null) {
            end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
        }
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            Entity nearest = null;
            Vec3 nearestPoint = null;
            double nearestDist = Double.MAX_VALUE;
            AxisAlignedBB region = field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D);
            List candidates = field_70170_p.func_72872_a(Entity.class, region);
            for (Object o : new ArrayList<Object>(candidates)) {
                Entity e = (Entity) o;
                if (e == this || !e.func_70067_L() || (e == thrower && ticksInAir < 5)) continue;
                double border = 0.3D;
                AxisAlignedBB box = e.field_70121_D.func_72314_b(border, border, border);
                Vec3 point = intercept(box, start, end);
                if (point == null) continue;
                double dist = start.func_72436_e(point);
                if (dist < nearestDist) {
                    nearestDist = dist;
                    nearest = e;
                    nearestPoint = point;
                }
            }
            if (nearest != null) hit = new MovingObjectPosition(nearest, nearestPoint);
        }
        if (hit != null) func_70184_a(hit);

        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        double horizontal = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
        field_70125_A = (float) (Math.atan2(field_70181_x, horizontal) * 180.0D / Math.PI);
        float drag = func_70090_H() ? 0.8F : 0.99F;
        field_70159_w *= drag;
        field_70181_x *= drag;
        field_70179_y *= drag;
        field_70181_x -= func_70185_h();
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** Where the segment start-end first touches the box (start itself when it begins inside), or null. */
    private static Vec3 intercept(AxisAlignedBB box, Vec3 start, Vec3 end) {
        double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
        double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
        double tMin = 0.0D, tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (s[i] < min[i] || s[i] > max[i]) return null;
            } else {
                double t1 = (min[i] - s[i]) / d[i];
                double t2 = (max[i] - s[i]) / d[i];
                if (t1 > t2) {
                    double t = t1;
                    t1 = t2;
                    t2 = t;
                }
                tMin = Math.max(tMin, t1);
                tMax = Math.min(tMax, t2);
                if (tMin > tMax) return null;
            }
        }
        return Vec3.func_72443_a(s[0] + d[0] * tMin, s[1] + d[1] * tMin, s[2] + d[2] * tMin);
    }
}
