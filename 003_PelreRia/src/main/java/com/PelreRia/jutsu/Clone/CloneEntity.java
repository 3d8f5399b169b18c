/*
 * Spawns a clone 1.5 blocks from the caster, copies a player caster's UUID, name and model part
 * IDs, and on each server tick walks it toward the nearest living entity that is neither itself
 * nor its owner. The clone disappears when it comes within reach, when it takes any damage, or
 * after its lifetime runs out. On the client it only turns the owner's entity ID from spawn data
 * into a reference. Spawn data and NBT carry the owner strings, but only spawn data carries model
 * parts, so readSpawnData must read fields in the exact order writeSpawnData writes them.
 */
package com.PelreRia.jutsu.Clone;

import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.jutsu.EntityJutsuBase;
import com.PelreRia.network.ServerModelPartsStorage;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Shadow Clone — looks and renders like the real player.
 *
 * Model data synced through spawn packet via explicit byte serialization.
 */
public class CloneEntity extends EntityJutsuBase implements IEntityAdditionalSpawnData {

    /**
     * An empty value means there is no player owner, and isOwner then relies only on the
     * shootingEntity identity check.
     */
    public String ownerUUID = "";
    public String ownerName = "";
    /**
     * The renderer resolves these IDs through ModelRegistry; they are not written to NBT, so a
     * clone loaded from disk keeps the empty default.
     */
    public int[]  modelParts = new int[0];

    /** Temporarily holds owner entity ID from spawn data, resolved on the client tick. */
    private int pendingOwnerId = -1;

    /**
     * -1 means no target is cached; otherwise this is the entity ID looked up again every tick.
     */
    private int targetId = -1;

    /**
     * 1200 ticks is one minute at the usual 20 ticks per second.
     */
    private static final int    LIFE_TICKS  = 1200;
    /**
     * Half-width of the search box on X and Z; the vertical half-height is half of this, 8 blocks.
     */
    private static final double SEARCH_RANGE = 16.0;
    private static final double MOVE_SPEED   = 0.28;
    /**
     * Horizontal distance at which the clone ends itself instead of moving.
     */
    private static final double REACH_DIST   = 1.6;

    /**
     * Used when the clone is built without a caster; the owner fields stay empty until NBT or
     * spawn data fill them.
     */
    public CloneEntity(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70155_l = 10.0D;
        this.field_70178_ae = true;
    }

    public CloneEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.func_70105_a(0.6F, 1.8F);
        this.field_70155_l = 10.0D;
        this.field_70178_ae = true;

        // Only a player caster supplies UUID, name and model parts; for other shooters the
        // renderer falls back to the default skin and draws no parts.
        if (shooter instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) shooter;
            this.ownerUUID  = player.func_110124_au().toString();
            this.ownerName  = player.func_146103_bH().getName();
            this.modelParts = ServerModelPartsStorage.getModelParts(player);
        }

        // The shooter must be non-null here. With a random angle, for example π/2, x stays at the
        // shooter's x and z becomes the shooter's z plus 1.5.
        double angle  = Math.random() * 2 * Math.PI;
        double radius = 1.5;
        double x = shooter.field_70165_t + Math.cos(angle) * radius;
        double z = shooter.field_70161_v + Math.sin(angle) * radius;
        this.func_70012_b(x, shooter.field_70163_u, z, shooter.field_70177_z, 0.0F);
    }

    @Override
    protected void func_70088_a() {}

    // -------------------------------------------------------------------------
    //  Movement
    // -------------------------------------------------------------------------

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Targeting and movement run only on the server; the client branch returns right after
        // resolving the owner.
        if (field_70170_p.field_72995_K) {
            // On the client, resolve shootingEntity from the pending ID if not yet set.
            if (pendingOwnerId != -1) {
                // pendingOwnerId stays set until the entity is found, so the lookup retries each
                // tick if the owner is not loaded on the client yet.
                Entity e = field_70170_p.func_73045_a(pendingOwnerId);
                if (e instanceof EntityLivingBase) {
                    shootingEntity = (EntityLivingBase) e;
                    pendingOwnerId = -1;
                }
            }
            return;
        }

        EntityLivingBase target = resolveTarget();

        if (target != null) {
            double dx    = target.field_70165_t - field_70165_t;
            double dz    = target.field_70161_v - field_70161_v;
            double horiz = Math.sqrt(dx * dx + dz * dz);

            field_70126_B = field_70177_z;
            // Faces the target: for dx=0, dz=1, atan2 gives 90°, so the yaw is 0.
            field_70177_z = (float)(Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;

            // The clone ends here before any motion is applied this tick, and no damage is dealt
            // to the target.
            if (horiz <= REACH_DIST) {
                func_70106_y();
                return;
            }

            // horiz is above 1.6 at this point, so the division is safe. For dx=3, dz=4 (horiz 5),
            // the motion is 0.168 on X and 0.224 on Z.
            field_70159_w = (dx / horiz) * MOVE_SPEED;
            field_70179_y = (dz / horiz) * MOVE_SPEED;
        } else {
            field_70159_w = 0;
            field_70179_y = 0;
        }

        // Gravity adds 0.08 downward per tick; resetting when on the ground keeps it from piling
        // up while standing.
        field_70181_x -= 0.08;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        if (field_70122_E) field_70181_x = 0;

        if (field_70173_aa >= LIFE_TICKS) func_70106_y();
    }

    // -------------------------------------------------------------------------
    //  Target search
    // -------------------------------------------------------------------------

    private EntityLivingBase resolveTarget() {
        // A cached target is kept while it still exists and is not flagged dead, so the clone does
        // not switch to a nearer entity that shows up later.
        if (targetId != -1) {
            Entity e = field_70170_p.func_73045_a(targetId);
            if (e instanceof EntityLivingBase && !e.field_70128_L) {
                return (EntityLivingBase) e;
            }
            targetId = -1;
        }
        EntityLivingBase nearest = findNearestTarget();
        if (nearest != null) targetId = nearest.func_145782_y();
        return nearest;
    }

    private EntityLivingBase findNearestTarget() {
        // Grows the clone's own box by 16 blocks horizontally and 8 vertically.
        AxisAlignedBB box = field_70121_D.func_72314_b(SEARCH_RANGE, SEARCH_RANGE * 0.5, SEARCH_RANGE);
        List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, box);

        EntityLivingBase best = null;
        double bestDist = Double.MAX_VALUE;

        for (EntityLivingBase e : list) {
            // The clone's own box lies inside the search area, so it is skipped by entity ID.
            if (e.func_145782_y() == this.func_145782_y()) continue;
            if (e.field_70128_L) continue;
            if (isOwner(e)) continue;
            double d = e.func_70068_e(this);
            // The strict comparison keeps the first entity found when two are equally close.
            if (d < bestDist) { bestDist = d; best = e; }
        }
        return best;
    }

    private boolean isOwner(Entity e) {
        // The identity check covers a resolved owner, and the UUID check catches the owner player
        // when shootingEntity is null, as after loading from NBT.
        if (shootingEntity != null && e == shootingEntity) return true;
        if (!ownerUUID.isEmpty() && e instanceof EntityPlayer) {
            return ownerUUID.equals(e.func_110124_au().toString());
        }
        return false;
    }

    // -------------------------------------------------------------------------
    //  Death
    // -------------------------------------------------------------------------

    @Override
    public void func_70106_y() {
        // Smoke appears only on the client with the config option on: 25 particles spread across
        // the clone's width and height, drifting upward.
        if (field_70170_p != null && field_70170_p.field_72995_K && CrowClientConfig.cloneSmoke) {
            for (int i = 0; i < 25; i++) {
                double ox = (field_70146_Z.nextDouble() - 0.5) * field_70130_N;
                double oy =  field_70146_Z.nextDouble()         * field_70131_O;
                double oz = (field_70146_Z.nextDouble() - 0.5) * field_70130_N;
                field_70170_p.func_72869_a("largesmoke",
                        field_70165_t + ox, field_70163_u + oy, field_70161_v + oz, 0.0, 0.05, 0.0);
            }
        }
        super.func_70106_y();
    }

    // -------------------------------------------------------------------------
    //  Combat / physics
    // -------------------------------------------------------------------------

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Any damage on the server ends the clone once, guarded by the dead flag, and returning
        // false means the hit itself never applies.
        if (!field_70170_p.field_72995_K && !field_70128_L) func_70106_y();
        return false;
    }

    @Override public boolean func_70075_an()   { return true; }
    @Override public boolean func_70067_L() { return true; }
    @Override protected boolean func_70041_e_() { return false; }

    // -------------------------------------------------------------------------
    //  NBT (only ownerUUID + ownerName — modelParts sent via spawn packet)
    // -------------------------------------------------------------------------

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // Only the owner strings are saved; modelParts travel only in spawn data.
        nbt.func_74778_a("ownerUUID", ownerUUID);
        nbt.func_74778_a("ownerName", ownerName);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        ownerUUID = nbt.func_74779_i("ownerUUID");
        ownerName = nbt.func_74779_i("ownerName");
    }

    // -------------------------------------------------------------------------
    //  Spawn data — explicit byte serialization for model parts array
    // -------------------------------------------------------------------------

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // -1 when there is no shooter, which leaves pendingOwnerId at -1 on the client, so no
        // lookup happens.
        buf.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        writeStr(buf, ownerUUID);
        writeStr(buf, ownerName);
        buf.writeShort(modelParts.length);
        for (int part : modelParts) buf.writeInt(part);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        pendingOwnerId = buf.readInt();
        ownerUUID      = readStr(buf);
        ownerName      = readStr(buf);
        // The count is read as an unsigned 16-bit value and capped at 64 entries.
        int len        = Math.max(0, Math.min(buf.readShort() & 0xFFFF, 64));
        modelParts     = new int[len];
        for (int i = 0; i < len; i++) modelParts[i] = buf.readInt();
    }

    /**
     * The prefix is the UTF-8 byte count, not the character count: "é" is 1 character but 2 bytes.
     */
    private static void writeStr(ByteBuf buf, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        buf.writeShort(b.length);
        buf.writeBytes(b);
    }

    private static String readStr(ByteBuf buf) {
        // The length is read as unsigned 16 bits and capped at 512 bytes to match the prefix from
        // writeStr.
        int len = Math.max(0, Math.min(buf.readShort() & 0xFFFF, 512));
        byte[] b = new byte[len];
        buf.readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
