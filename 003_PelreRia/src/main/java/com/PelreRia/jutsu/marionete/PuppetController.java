/*
 * Drives puppet movement and contact damage once per tick for each puppet. tick first checks the
 * owner, then picks one of three modes: hover beside the owner when idle, fly toward the aimed
 * point when commanded, or circle an aimed target when the puppet is an orbiter. Every mode sets
 * the position directly and zeroes motion rather than using physics. Hits share a per-puppet
 * cooldown map, so overlapping damage paths strike a target at most once every ten ticks.
 */
package com.PelreRia.jutsu.marionete;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public final class PuppetController {

    private PuppetController() {}

    /**
     * Hover offset in blocks relative to the owner's facing: 2.5 ahead, 1.0 to the side, at foot
     * height.
     */
    private static final double HOVER_FORWARD = 2.5;
    private static final double HOVER_RIGHT = 1.0;
    private static final double HOVER_HEIGHT = 0.0;
    /**
     * Reach of the look ray and the block trace, and the leash radius around the owner's eyes.
     */
    private static final double MAX_RANGE = 16.0;
    /**
     * Largest step in blocks per tick while moving to a point.
     */
    private static final double COMMAND_SPEED = 0.80;
    private static final double TARGET_LIFT = 1.0;
    private static final double FORMATION_SIDE = 1.5;
    /**
     * Extra sideways slack, beyond half the candidate's width, allowed when picking a target along
     * the look ray.
     */
    private static final double AIM_TOLERANCE = 1.6;
    private static final double AIM_FALLBACK_RADIUS = 3.5;

    /**
     * Base radius, degrees per tick, vertical swing and radius swing; at 20 degrees per tick a
     * circle takes 18 ticks, and the radius varies between 1.6 and 3.4.
     */
    private static final double ORBIT_RADIUS = 2.5;
    private static final double ORBIT_SPEED_DEG = 20.0;
    private static final double ORBIT_VERT_AMP = 1.3;
    private static final double ORBIT_RAD_WOBBLE = 0.90;

    /**
     * Radians the slow wobble adds to or takes from the orbit angle.
     */
    private static final double ORBIT_ANG_WOBBLE = 0.35;

    /**
     * Blocks added on every side of the puppet's box when looking for contact hits.
     */
    private static final double HIT_MARGIN = 0.4;

    /**
     * Ticks that must pass before the same puppet can hit the same target again.
     */
    private static final int HIT_COOLDOWN = 10;

    // Per puppet: target entity id -> tick of the last hit, used for the hit cooldown.
    private static final Map<EntityLivingBase, Map<Integer, Integer>> HITS = new WeakHashMap<>();

    /**
     * Runs on both sides. If the owner is missing, not a player or dead, the server kills the
     * puppet and the client only stops. While commanding, the client just zeroes motion and
     * returns, leaving placement to the server's position sync. When not commanding, both sides
     * run hover.
     */
    public static void tick(EntityLivingBase puppet) {
        IPuppet ip = (IPuppet) puppet;
        World world = puppet.field_70170_p;

        Entity ownerE = world.func_73045_a(ip.getOwnerId());
        if (!(ownerE instanceof EntityPlayer) || ownerE.field_70128_L) {
            if (!world.field_72995_K) puppet.func_70106_y();
            return;
        }
        EntityPlayer owner = (EntityPlayer) ownerE;

        if (ip.isCommanding()) {
            if (world.field_72995_K) {
                puppet.field_70179_y = 0;
                puppet.field_70181_x = 0;
                puppet.field_70159_w = 0;
                return;
            }
            if (ip.isOrbiter()) {
                orbiterControl(puppet, owner, ip);
            } else {
                moveTo(puppet, owner, aimPoint(owner), ip.getActionDamage());
            }
        } else {
            hover(puppet, owner, ip);
        }
    }

    /**
     * Pins the puppet 2.5 blocks ahead of the owner and 1 block to one side, facing the owner's
     * way. Forward is (-sin yaw, cos yaw) and the side vector is (-cos yaw, -sin yaw). Example: an
     * owner at x 0, z 0 with yaw 0 puts slot 0 at x -1, z 2.5 and slot 1 at x 1, z 2.5.
     */
    private static void hover(EntityLivingBase puppet, EntityPlayer owner, IPuppet ip) {
        double yaw = Math.toRadians(owner.field_70177_z);
        double fx = -Math.sin(yaw);
        double fz =  Math.cos(yaw);

        double rx = -Math.cos(yaw);
        double rz = -Math.sin(yaw);

        // Slot 0 goes to one side; any other index, including a wrapped negative one, goes to the
        // other.
        double side = (ip.getPairIndex() == 0) ? 1.0 : -1.0;

        double hx = owner.field_70165_t + fx * HOVER_FORWARD + rx * HOVER_RIGHT * side;
        double hy = owner.field_70163_u + HOVER_HEIGHT;
        double hz = owner.field_70161_v + fz * HOVER_FORWARD + rz * HOVER_RIGHT * side;

        puppet.func_70107_b(hx, hy, hz);
        puppet.field_70179_y = 0;
        puppet.field_70181_x = 0;
        puppet.field_70159_w = 0;

        float faceYaw = owner.field_70177_z;
        puppet.field_70759_as = faceYaw;
        puppet.field_70761_aq = faceYaw;
        puppet.field_70177_z = faceYaw;
        // Clearing the fall distance every tick keeps it from building up while the puppet is held
        // in the air.
        puppet.field_70143_R = 0f;
    }

    /**
     * The target is the closest living entity along the owner's look within 16 blocks, or failing
     * that the one nearest the aimed point within 3.5 blocks. With no target, the puppet flies to
     * the aim point shifted 1.5 blocks sideways by pair slot, dealing no damage, so a pair stays
     * apart.
     */
    private static void orbiterControl(EntityLivingBase puppet, EntityPlayer owner, IPuppet ip) {
        EntityLivingBase target = rayTraceEntity(puppet.field_70170_p, owner, MAX_RANGE);
        if (target == null) {
            target = nearestToPoint(puppet.field_70170_p, owner, aimPoint(owner), AIM_FALLBACK_RADIUS);
        }

        if (target != null) {
            orbit(puppet, owner, ip, target);
        } else {
            double[] aim = aimPoint(owner);
            double yaw = Math.toRadians(owner.field_70177_z);
            double rx = -Math.cos(yaw);
            double rz = -Math.sin(yaw);
            double side = (ip.getPairIndex() == 0) ? 1.0 : -1.0;
            aim[0] += rx * FORMATION_SIDE * side;
            aim[2] += rz * FORMATION_SIDE * side;
            moveTo(puppet, owner, aim, 0f);
        }
    }

    /**
     * Places the puppet on a wobbling circle around the target's mid-height, timed by the owner's
     * tick count so both puppets of a pair stay in step, with slot 1 offset 180 degrees from slot
     * 0. Example at tick 0: slot 0 sits 2.5 blocks along +x from the center, and slot 1 sits about
     * 3.28 blocks away at roughly 200 degrees.
     */
    private static void orbit(EntityLivingBase puppet, EntityPlayer owner, IPuppet ip, EntityLivingBase target) {
        double cx = target.field_70165_t;
        double cy = target.field_70163_u + target.field_70131_O * 0.5;
        double cz = target.field_70161_v;

        double t = owner.field_70173_aa;
        double idx = ip.getPairIndex();

        double ang = Math.toRadians(t * ORBIT_SPEED_DEG + idx * 180.0)
                   + Math.sin(t * 0.05 + idx * 1.7) * ORBIT_ANG_WOBBLE;

        double radius = ORBIT_RADIUS
                      + Math.sin(t * 0.09 + idx * 2.1) * ORBIT_RAD_WOBBLE;
        double vert = Math.sin(t * 0.13 + idx * Math.PI) * ORBIT_VERT_AMP;

        double px = cx + Math.cos(ang) * radius;
        double pz = cz + Math.sin(ang) * radius;
        double py = cy + vert;

        // The circle point is the puppet's center, so half its height is subtracted to get the
        // feet position.
        puppet.func_70107_b(px, py - puppet.field_70131_O * 0.5, pz);
        puppet.field_70179_y = 0;
        puppet.field_70181_x = 0;
        puppet.field_70159_w = 0;
        puppet.field_70143_R = 0f;

        double dx = cx - px;
        double dz = cz - pz;
        // atan2(-dx, dz) turns the offset into Minecraft yaw, so the puppet faces the circle's
        // center.
        float faceYaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        puppet.field_70759_as = faceYaw;
        puppet.field_70761_aq = faceYaw;
        puppet.field_70177_z = faceYaw;

        float dmg = ip.getActionDamage();
        // The target takes damage on every orbited tick without needing contact, limited by the
        // cooldown, while other entities are hit only when they touch the puppet. Both paths share
        // the cooldown map, so the target is not hit twice in one window.
        damageWithCooldown(puppet, owner, target, dmg);
        dealPassDamage(puppet, owner, dmg);
    }

    /**
     * Picks the living entity closest along the owner's look ray. The search box is the owner's
     * box stretched by look times range and grown by 1 block. Each candidate's mid-height is
     * projected onto the ray; it must lie between 0.5 and range ahead and within half its width
     * plus 1.6 of the ray. Example: width 0.6, 10 blocks ahead and 1 block off the ray gives a
     * limit of 1.9, so it qualifies. Blocks in the way are not checked.
     */
    private static EntityLivingBase rayTraceEntity(World world, EntityPlayer owner, double range) {
        double ex = owner.field_70165_t;
        double ey = owner.field_70163_u + owner.func_70047_e();
        double ez = owner.field_70161_v;
        Vec3 look = owner.func_70040_Z();

        AxisAlignedBB region = owner.field_70121_D
                .func_72321_a(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range)
                .func_72314_b(1.0, 1.0, 1.0);

        List<EntityLivingBase> list = world.<EntityLivingBase>func_72872_a(EntityLivingBase.class, region);

        EntityLivingBase best = null;
        // Starting at range means a candidate exactly at range is never chosen, since f must be
        // strictly smaller.
        double bestF = range;
        for (EntityLivingBase c : list) {
            // The owner and every puppet, including other players' puppets, are never targets.
            if (c == owner || c instanceof IPuppet) continue;
            double dx = c.field_70165_t - ex;
            double dy = (c.field_70163_u + c.field_70131_O * 0.5) - ey;
            double dz = c.field_70161_v - ez;

            // Distance along the look ray, then perpendicular offset from it.
            double f = dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c;
            if (f < 0.5 || f > range) continue;

            double prx = dx - look.field_72450_a * f;
            double pry = dy - look.field_72448_b * f;
            double prz = dz - look.field_72449_c * f;
            double thr = c.field_70130_N * 0.5 + AIM_TOLERANCE;
            if (prx * prx + pry * pry + prz * prz <= thr * thr && f < bestF) {
                bestF = f;
                best = c;
            }
        }
        return best;
    }

    /**
     * Returns the living entity, other than the owner or a puppet, whose mid-height lies closest
     * to the point and strictly inside the radius. The distance check trims the cube-shaped search
     * box to a sphere. Returns null when none qualify.
     */
    private static EntityLivingBase nearestToPoint(World world, EntityPlayer owner, double[] point, double radius) {
        AxisAlignedBB region = AxisAlignedBB.func_72330_a(
                point[0] - radius, point[1] - radius, point[2] - radius,
                point[0] + radius, point[1] + radius, point[2] + radius);
        List<EntityLivingBase> list = world.<EntityLivingBase>func_72872_a(EntityLivingBase.class, region);
        EntityLivingBase best = null;
        double bestSq = radius * radius;
        for (EntityLivingBase c : list) {
            if (c == owner || c instanceof IPuppet) continue;
            double dx = c.field_70165_t - point[0];
            double dy = (c.field_70163_u + c.field_70131_O * 0.5) - point[1];
            double dz = c.field_70161_v - point[2];
            double dsq = dx * dx + dy * dy + dz * dz;
            if (dsq < bestSq) {
                bestSq = dsq;
                best = c;
            }
        }
        return best;
    }

    /**
     * Traces blocks from the owner's eyes 16 blocks along the look vector and takes the hit point,
     * or the ray's end when nothing is hit, then raises it by 1 block. Each call returns a new
     * array, so callers may change it, as orbiterControl does.
     */
    private static double[] aimPoint(EntityPlayer owner) {
        double eyeY = owner.field_70163_u + owner.func_70047_e();
        Vec3 from = Vec3.func_72443_a(owner.field_70165_t, eyeY, owner.field_70161_v);
        Vec3 look = owner.func_70040_Z();
        Vec3 to = Vec3.func_72443_a(
                owner.field_70165_t + look.field_72450_a * MAX_RANGE,
                eyeY + look.field_72448_b * MAX_RANGE,
                owner.field_70161_v + look.field_72449_c * MAX_RANGE);

        MovingObjectPosition mop = owner.field_70170_p.func_72933_a(from, to);
        double tx = (mop != null && mop.field_72307_f != null) ? mop.field_72307_f.field_72450_a : to.field_72450_a;
        double ty = (mop != null && mop.field_72307_f != null) ? mop.field_72307_f.field_72448_b : to.field_72448_b;
        double tz = (mop != null && mop.field_72307_f != null) ? mop.field_72307_f.field_72449_c : to.field_72449_c;

        return new double[] { tx, ty + TARGET_LIFT, tz };
    }

    /**
     * Moves the puppet's center up to 0.8 blocks toward the target, snapping onto it when closer.
     * Example: a target 4 blocks away gives k = 0.2 and a 0.8 block step. If the result lies
     * outside a sphere of radius 16 around the owner's eyes, it is pulled back onto that sphere.
     */
    private static void moveTo(EntityLivingBase puppet, EntityPlayer owner, double[] target, float dmg) {
        double tx = target[0], ty = target[1], tz = target[2];

        double cx = puppet.field_70165_t;
        double cy = puppet.field_70163_u + puppet.field_70131_O * 0.5;
        double cz = puppet.field_70161_v;

        double dx = tx - cx, dy = ty - cy, dz = tz - cz;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

        double nx, ncy, nz;
        // Any distance within one step, including zero, snaps directly, so the division below
        // never sees a zero distance.
        if (dist <= COMMAND_SPEED || dist < 1.0e-4) {
            nx = tx; ncy = ty; nz = tz;
        } else {
            double k = COMMAND_SPEED / dist;
            nx = cx + dx * k;
            ncy = cy + dy * k;
            nz = cz + dz * k;
        }

        // Keep the puppet within MAX_RANGE of the owner's eyes.
        double eyeY = owner.field_70163_u + owner.func_70047_e();
        double rx = nx - owner.field_70165_t;
        double ry = ncy - eyeY;
        double rz = nz - owner.field_70161_v;
        double od = Math.sqrt(rx * rx + ry * ry + rz * rz);
        if (od > MAX_RANGE) {
            double k = MAX_RANGE / od;
            nx = owner.field_70165_t + rx * k;
            ncy = eyeY + ry * k;
            nz = owner.field_70161_v + rz * k;
        }

        puppet.func_70107_b(nx, ncy - puppet.field_70131_O * 0.5, nz);
        puppet.field_70179_y = 0;
        puppet.field_70181_x = 0;
        puppet.field_70159_w = 0;
        puppet.field_70143_R = 0f;

        // Yaw is left unchanged when the puppet already sits on the target, since atan2 of zero
        // offsets gives no real direction. The facing uses the offset from before the range clamp.
        if (dist > 1.0e-3) {
            float faceYaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
            puppet.field_70759_as = faceYaw;
            puppet.field_70761_aq = faceYaw;
            puppet.field_70177_z = faceYaw;
        }

        // orbiterControl passes 0 for its fallback flight, so only commanded flight toward the aim
        // point deals contact damage.
        if (dmg > 0f) {
            dealPassDamage(puppet, owner, dmg);
        }
    }

    /**
     * Hits every living entity overlapping the puppet's box grown by 0.4, except the owner, the
     * puppet itself and all puppets, each hit subject to the cooldown.
     */
    private static void dealPassDamage(EntityLivingBase puppet, EntityPlayer owner, float damage) {
        if (damage <= 0f) return;

        AxisAlignedBB area = puppet.field_70121_D.func_72314_b(HIT_MARGIN, HIT_MARGIN, HIT_MARGIN);
        List<EntityLivingBase> targets = puppet.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, area);

        for (EntityLivingBase t : targets) {
            if (t == owner || t == puppet || t instanceof IPuppet) continue;
            damageWithCooldown(puppet, owner, t, damage);
        }
    }

    /**
     * Damage is credited to the owner as a player attack. The last hit tick is stored per puppet
     * and per target entity id, using the puppet's own tick count. Example: a hit at tick 100
     * blocks that target until tick 110. The tick is stored even when the target ignores the
     * damage.
     */
    private static void damageWithCooldown(EntityLivingBase puppet, EntityPlayer owner, EntityLivingBase target, float damage) {
        if (damage <= 0f || target == owner || target == puppet) return;

        Map<Integer, Integer> recent = HITS.get(puppet);
        if (recent == null) {
            recent = new HashMap<>();
            // The weak map drops a puppet's entry once the puppet is no longer referenced
            // elsewhere.
            HITS.put(puppet, recent);
        }
        int now = puppet.field_70173_aa;
        Integer last = recent.get(target.func_145782_y());
        if (last != null && (now - last) < HIT_COOLDOWN) return;

        target.func_70097_a(DamageSource.func_76365_a(owner), damage);
        recent.put(target.func_145782_y(), now);
    }

}
