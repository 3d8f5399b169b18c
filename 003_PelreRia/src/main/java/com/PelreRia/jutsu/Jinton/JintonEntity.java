/*
 * Runs a beam that follows its player shooter's look, with hits worked out only on the server. The
 * client only turns the shooter ID sent in spawn data into an entity. Each server tick the entity
 * moves to the shooter and removes itself once the shooter is gone, stops channeling or outlives
 * MAX_DURATION. On every DAMAGE_INTERVAL-th tick it damages living entities in a corridor along
 * the look vector.
 */
package com.PelreRia.jutsu.Jinton;

import com.PelreRia.jutsu.EntityJutsuBase;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Jinton no Jutsu — server-side controller. No projectile: it's a directional beam the
 * player aims with their look. While channeled, damage follows the player's look; stop
 * channeling and the beam despawns.
 */
public class JintonEntity extends EntityJutsuBase implements IEntityAdditionalSpawnData {

    /** Beam reach in blocks — used both for the visual length and the damage capsule. */
    public static final double RANGE = 16.0;
    /** Damage corridor half-width (blocks). Small so aim must be on target, but not pixel-hunting. */
    private static final double HALF_WIDTH = 1.0;
    /** Eye offset from the shooter's feet; shared with the renderer. */
    public static final float EYE_OFFSET = 1.4f;

    /**
     * Sweeps run when the tick counter is a multiple of 10, so twice a second at 20 ticks per
     * second.
     */
    private static final int DAMAGE_INTERVAL = 10;
    /**
     * 1200 ticks; the beam is removed once the counter exceeds this.
     */
    private static final int MAX_DURATION = 20 * 60;

    private float damage;
    /**
     * Client-only shooter ID read from spawn data; -1 means none.
     */
    private int pendingShooterId = -1;

    public JintonEntity(World world) { super(world); }

    public JintonEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.damage = damage;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        func_70105_a(0.5f, 1.8f);
        this.field_70145_X = true;
    }

    public EntityLivingBase getShooter() { return (EntityLivingBase) shootingEntity; }

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // -1 stands for no shooter; readSpawnData must read the int and then the float, in this
        // order.
        buf.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buf.writeFloat(damage);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        pendingShooterId = buf.readInt();
        damage = buf.readFloat();
    }

    @Override
    public void func_70071_h_() {
        // Client side: retry the lookup each tick until it yields a living entity, and do nothing
        // else; damage and removal happen only on the server.
        if (field_70170_p.field_72995_K) {
            if (shootingEntity == null && pendingShooterId >= 0) {
                Entity e = field_70170_p.func_73045_a(pendingShooterId);
                if (e instanceof EntityLivingBase) shootingEntity = e;
            }
            return;
        }

        if (shootingEntity == null || shootingEntity.field_70128_L) {
            func_70106_y();
            return;
        }

        // Track the shooter — the directional beam is anchored to them.
        func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);

        // Stop channeling → collapse the beam.
        if (shootingEntity instanceof EntityPlayerMP) {
            EntityPlayerMP mp = (EntityPlayerMP) shootingEntity;
            // A negative channelingSlot means the player has stopped channeling. Non-player
            // shooters skip this check and last until MAX_DURATION.
            if (ServerJutsuStorage.getData(mp).channelingSlot < 0) { func_70106_y(); return; }
        }
        if (field_70173_aa > MAX_DURATION) { func_70106_y(); return; }

        if (field_70173_aa % DAMAGE_INTERVAL == 0) dealBeamDamage();
    }

    private void dealBeamDamage() {
        if (!(shootingEntity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) shootingEntity;
        Vec3 look = player.func_70040_Z();
        double ex = player.field_70165_t;
        double ey = player.field_70163_u + player.func_70047_e();
        double ez = player.field_70161_v;

        // Grow the beam like a charge-up over the first ticks.
        double range = RANGE * Math.min(this.field_70173_aa / 4.0, 1.0);

        // range grows from 0 to RANGE over the first 4 ticks; tick 2 gives 8 blocks. Because
        // sweeps fall on multiples of 10, the tick-0 sweep has range 0 and hits nothing, and later
        // sweeps use the full 16. This cube around the eye is only a coarse filter.
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(
                ex - range, ey - range, ez - range,
                ex + range, ey + range, ez + range);
        List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class, box);

        // Each sweep deals half the stored damage, so 8 gives 4 per hit.
        float dmg = damage * 0.5f;
        DamageSource src = DamageSource.func_76365_a(player);
        for (EntityLivingBase target : targets) {
            if (target == player) continue;
            double dx = target.field_70165_t - ex;
            double dy = (target.field_70163_u + target.field_70131_O * 0.5) - ey;
            double dz = target.field_70161_v - ez;
            double forward = dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c;
            // Skips targets behind the eye, closer than 0.3 blocks along the axis, or beyond the
            // current range.
            if (forward < 0.3 || forward > range) continue;
            // Offset from the beam axis once the forward part is removed. A target 5 blocks ahead
            // and 0.8 to the side gives 0.64, which is within 1, so it is hit.
            double px = dx - look.field_72450_a * forward;
            double py = dy - look.field_72448_b * forward;
            double pz = dz - look.field_72449_c * forward;
            // Compared squared so no square root is needed; no terrain test is made.
            if (px * px + py * py + pz * pz > HALF_WIDTH * HALF_WIDTH) continue;
            target.func_70097_a(src, dmg);
        }
    }

    /**
     * Only damage is saved. The shooter is not, so a reloaded beam has none and removes itself on
     * its first server tick.
     */
    @Override
    protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74776_a("damage", damage); }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) { damage = nbt.func_74760_g("damage"); }
}
