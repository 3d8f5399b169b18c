package com.PelreRia.jutsu.Katon;

import com.PelreRia.jutsu.EntityJutsuBase;
import com.PelreRia.jutsu.sistema.IIntervalJutsu;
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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Katon — server-side controller. No projectile: it's a fire breath
 * cone the player aims with their look. While channeled, the cone hits
 * everything in front; stop channeling and the fire breath despawns.
 */
public class KatonEntity extends EntityJutsuBase implements IEntityAdditionalSpawnData, IIntervalJutsu {

    /** Max reach of the fire breath cone in blocks. */
    private static final double CONE_RANGE = 10.0;
    /** Cosine of the damage cone's half angle (38 degrees). */
    private static final double CONE_COS   = Math.cos(Math.toRadians(38.0));

    /**
     * 1200 ticks at 20 ticks/s.
     */
    private static final int MAX_DURATION = 20 * 60; // 1 min hard cap per jutsu

    private float damage;
    private int pendingShooterId = -1;
    /**
     * Ticks between cone sweeps; the setter clamps it to at least 1, so the modulo below never
     * divides by zero.
     */
    private int damageInterval = 4;

    @Override
    public void setTickInterval(int ticks) { this.damageInterval = Math.max(1, ticks); }

    public KatonEntity(World world) { super(world); }

    public KatonEntity(World world, EntityLivingBase shooter, float damage) {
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
        buf.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buf.writeFloat(damage);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        // Fields are read in the same order writeSpawnData wrote them: int ID, then float damage.
        pendingShooterId = buf.readInt();
        damage = buf.readFloat();
    }

    @Override
    public void func_70071_h_() {
        if (field_70170_p.field_72995_K) {
            // The client retries the shooter lookup each tick until the entity has loaded locally.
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

        // Track the shooter — cone originates from their position every tick.
        func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);

        // Stop channeling → fire breath goes out.
        if (shootingEntity instanceof EntityPlayerMP) {
            EntityPlayerMP mp = (EntityPlayerMP) shootingEntity;
            // A negative channeling slot means channeling ended, so the fire is removed at once.
            if (ServerJutsuStorage.getData(mp).channelingSlot < 0) { func_70106_y(); return; }
        }
        // Once past the cap the entity despawns even if the player is still channeling.
        if (field_70173_aa > MAX_DURATION) { func_70106_y(); return; }

        // Sweep the cone for damage on the configured tick cadence.
        if (field_70173_aa % damageInterval == 0) dealConeDamage();
    }

    /**
     * Dot-product cone sweep: for every living entity within {@value CONE_RANGE} blocks,
     * compare its unit vector from the player's eye against the player's look vector.
     * Targets inside the cone with a clear line of sight take damage and catch fire for 2s.
     */
    private void dealConeDamage() {
        if (!(shootingEntity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) shootingEntity;
        Vec3 look = player.func_70040_Z();

        AxisAlignedBB bb = AxisAlignedBB.func_72330_a(
                player.field_70165_t - CONE_RANGE, player.field_70163_u - CONE_RANGE, player.field_70161_v - CONE_RANGE,
                player.field_70165_t + CONE_RANGE, player.field_70163_u + CONE_RANGE, player.field_70161_v + CONE_RANGE);
        List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class, bb);

        for (EntityLivingBase target : targets) {
            if (target == player) continue;
            double dx = target.field_70165_t - player.field_70165_t;
            // Aims from a fixed 1.4-block eye height to the target's mid-height.
            double dy = (target.field_70163_u + target.field_70131_O * 0.5) - (player.field_70163_u + 1.4);
            double dz = target.field_70161_v - player.field_70161_v;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Targets closer than 0.5 blocks are skipped, which also avoids dividing by a
            // near-zero distance.
            if (dist < 0.5 || dist > CONE_RANGE) continue;

            // Cosine of the angle between look and target direction; look is a unit vector, so
            // dividing by dist is enough.
            double dot = (look.field_72450_a * dx + look.field_72448_b * dy + look.field_72449_c * dz) / dist;
            // Only targets within 38 degrees of the look direction pass, since cos 38 is about
            // 0.788.
            if (dot < CONE_COS) continue;

            // Raycast — block the hit if terrain is between shooter and target.
            double eyeY = player.field_70163_u + 1.4;
            Vec3 from = Vec3.func_72443_a(player.field_70165_t, eyeY, player.field_70161_v);
            Vec3 to   = Vec3.func_72443_a(target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5, target.field_70161_v);
            MovingObjectPosition mop = field_70170_p.func_72933_a(from, to);
            // Only block hits stop damage; a ray that reaches the target without hitting terrain
            // returns null or a non-block result.
            if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) continue;

            float dmg = damage;

            // The damage source names this entity as the direct cause and the player as the
            // attacker.
            boolean hit = target.func_70097_a(
                    DamageSource.func_76356_a(this, player), dmg);
            // Fire is applied only when the damage actually landed, so immune or invulnerable
            // targets are not set alight.
            if (hit) target.func_70015_d(2); // 2s of fire
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("damage", damage);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        damage = nbt.func_74760_g("damage");
    }
}
