/*
 * Base entity for breath attacks that stays on its shooter and, on the server, damages living
 * entities in a forward cone every damageInterval ticks. Client copies receive the shooter's
 * entity id through spawn data and resolve it on a later tick. On the server, each tick moves the
 * entity to the shooter. The entity removes itself when the shooter is null or flagged by
 * field_70128_L, when a player shooter's channelingSlot is negative, or after MAX_DURATION ticks.
 * Subclasses supply the range and the per-target hit. Only damage is written to NBT.
 */
package com.PelreRia.jutsu.sistema;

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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Shared base for breath jutsu that deal damage in a forward cone from the
 * shooter's facing. Damage is dealt on the server; targets hidden behind
 * blocks are skipped.
 */
public abstract class EntityConeBreath extends EntityJutsuBase
        implements IEntityAdditionalSpawnData, IIntervalJutsu, IBreathJutsu {

    /**
     * 1200 ticks; the entity removes itself once its tick counter passes this.
     */
    private static final int MAX_DURATION = 20 * 60;

    /**
     * Hits land on ticks that are multiples of this value, every 4 by default.
     */
    protected int damageInterval = 4;
    protected float damage;

    /**
     * Holds the shooter id read from spawn data, or -1, until the client resolves it.
     */
    private int pendingShooterId = -1;

    public EntityConeBreath(World world) {
        super(world);
    }

    public EntityConeBreath(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.damage = damage;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        func_70105_a(0.5F, 1.8F);
        this.field_70145_X = true;
    }

    /** How far forward the cone reaches. */
    protected abstract double coneRange();

    /** Half-angle of the cone, in degrees. */
    protected double coneAngleDeg() {
        return 38.0D;
    }

    /** Apply one hit to one target. Only ever called server-side. */
    protected abstract void applyHit(EntityPlayer shooter, EntityLivingBase target, float damage);

    @Override
    public void setTickInterval(int ticks) {
        // Values below 1 become 1, so the modulo in the tick never divides by zero.
        this.damageInterval = ticks < 1 ? 1 : ticks;
    }

    @Override
    public EntityLivingBase getShooter() {
        return (EntityLivingBase) this.shootingEntity;
    }

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // Writes -1 when there is no shooter; readSpawnData must read an int then a float in this
        // same order.
        buf.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
        buf.writeFloat(this.damage);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        this.pendingShooterId = buf.readInt();
        this.damage = buf.readFloat();
    }

    @Override
    public void func_70071_h_() {
        if (this.field_70170_p.field_72995_K) {
            // If the shooter is not loaded on the client yet, the lookup is retried each tick
            // while shootingEntity stays null.
            if (this.shootingEntity == null && this.pendingShooterId >= 0) {
                Entity e = this.field_70170_p.func_73045_a(this.pendingShooterId);
                if (e instanceof EntityLivingBase) this.shootingEntity = e;
            }
            return;
        }

        // The shooter is not saved to NBT, so an entity loaded from disk has a null shooter and
        // removes itself here.
        if (this.shootingEntity == null || this.shootingEntity.field_70128_L) {
            this.func_70106_y();
            return;
        }

        this.func_70107_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u, this.shootingEntity.field_70161_v);

        if (this.shootingEntity instanceof EntityPlayerMP) {
            EntityPlayerMP shooter = (EntityPlayerMP) this.shootingEntity;
            // Only player shooters are checked; a negative channelingSlot ends the breath.
            if (ServerJutsuStorage.getData(shooter).channelingSlot < 0) {
                this.func_70106_y();
                return;
            }
        }

        if (this.field_70173_aa > MAX_DURATION) {
            this.func_70106_y();
            return;
        }

        if (this.field_70173_aa % this.damageInterval != 0) return;

        dealConeDamage();
    }

    private void dealConeDamage() {
        // Non-player shooters keep the entity alive but never deal damage.
        if (!(this.shootingEntity instanceof EntityPlayer)) return;
        EntityPlayer shooter = (EntityPlayer) this.shootingEntity;

        Vec3 look = shooter.func_70040_Z();
        double range = coneRange();
        // For the default 38° half-angle, the threshold is about 0.788.
        double coneCos = Math.cos(Math.toRadians(coneAngleDeg()));

        // A cube extending range in every direction from the shooter; the distance check below
        // trims it to a sphere.
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(
                shooter.field_70165_t - range, shooter.field_70163_u - range, shooter.field_70161_v - range,
                shooter.field_70165_t + range, shooter.field_70163_u + range, shooter.field_70161_v + range
        );

        List<EntityLivingBase> nearby = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
        // Distances and the line-of-sight ray start 1.4 above the shooter's feet.
        double originY = shooter.field_70163_u + 1.4D;

        for (EntityLivingBase target : nearby) {
            if (target == shooter) continue;

            double dx = target.field_70165_t - shooter.field_70165_t;
            double dy = (target.field_70163_u + target.field_70131_O * 0.5D) - originY;
            double dz = target.field_70161_v - shooter.field_70161_v;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Targets closer than 0.5 are skipped, which also keeps the division below away from a
            // near-zero dist.
            if (dist < 0.5D || dist > range) continue;

            // This is the look vector's component along the unit direction to the target; with a
            // unit-length look, a target 38° off-axis gives about 0.788.
            double dot = (look.field_72450_a * dx + look.field_72448_b * dy + look.field_72449_c * dz) / dist;
            if (dot < coneCos) continue;

            Vec3 from = Vec3.func_72443_a(shooter.field_70165_t, originY, shooter.field_70161_v);
            Vec3 to = Vec3.func_72443_a(target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5D, target.field_70161_v);
            // Any block between the origin and the target's middle blocks the hit.
            MovingObjectPosition hit = this.field_70170_p.func_72933_a(from, to);
            if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) continue;

            // Every pulse deals the same damage, and each qualifying target is hit once per pulse.
            applyHit(shooter, target, this.damage);
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("damage", this.damage);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        this.damage = nbt.func_74760_g("damage");
    }

}
