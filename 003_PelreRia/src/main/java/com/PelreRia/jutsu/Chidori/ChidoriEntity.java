/*
 * Keeps a jutsu entity pinned to its shooter's position on the server and ends it after
 * durationTicks, once used is set, or while the shooter player holds an item. On that ending path
 * it also removes itself from HandJutsuRegistry, where the constructor registered it for
 * server-side player shooters. Spawn data carries the shooter's entity id, bonusDamage and
 * durationTicks to the client. There the update only resolves the shooter from that id. onHit sets
 * used, so the next server tick ends the entity.
 */
package com.PelreRia.jutsu.Chidori;

import com.PelreRia.jutsu.EntityJutsuBase;
import com.PelreRia.jutsu.sistema.hand.HandJutsuRegistry;
import com.PelreRia.jutsu.sistema.hand.IHandJutsu;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Chidori versão Hand-Jutsu.
 *
 * A entidade acompanha o jogador e termina após a duração, após um acerto
 * ou quando o jogador segura um item na mão.
 */
public class ChidoriEntity extends EntityJutsuBase implements IHandJutsu, IEntityAdditionalSpawnData {

    /** Quando true, segurar item na main hand cancela o Chidori. */
    public static boolean CANCEL_ON_ITEM_IN_HAND = true;

    // ─── Estado ────────────────────────────────────────────────────────────
    private float   bonusDamage;
    /**
     * 400 ticks is 20 seconds at 20 ticks per second.
     */
    private int     durationTicks = 400;   // 20 s default
    private boolean used          = false;

    /**
     * -1 means no shooter id; readSpawnData sets it on the client.
     */
    private int pendingShooterId = -1;

    public ChidoriEntity(World world) { super(world); }

    /**
     * Starts at the shooter's position with a 0.5 × 1.8 box. Registration happens only when
     * world.field_72995_K is false and the shooter is an EntityPlayerMP.
     */
    public ChidoriEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.bonusDamage    = damage;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        this.func_70105_a(0.5F, 1.8F);
        this.field_70145_X = true;

        if (!world.field_72995_K && shooter instanceof EntityPlayerMP) {
            HandJutsuRegistry.register((EntityPlayerMP) shooter, this);
        }
    }

    // ─── Sync ──────────────────────────────────────────────────────────────

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // The write order (int, float, int) must match readSpawnData exactly, or the fields are
        // read misaligned.
        buf.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        buf.writeFloat(bonusDamage);
        buf.writeInt(durationTicks);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        pendingShooterId = buf.readInt();
        bonusDamage      = buf.readFloat();
        durationTicks    = buf.readInt();
    }

    // ─── Lifecycle ─────────────────────────────────────────────────────────

    @Override
    public void func_70071_h_() {
        // Cliente: apenas resolver shooter
        if (field_70170_p.field_72995_K) {
            // Retried on every client tick until an entity with that id is loaded and is an
            // EntityLivingBase.
            if (shootingEntity == null && pendingShooterId >= 0) {
                Entity e = field_70170_p.func_73045_a(pendingShooterId);
                if (e instanceof EntityLivingBase) shootingEntity = e;
            }
            return;
        }

        if (shootingEntity == null || shootingEntity.field_70128_L) {
            this.func_70106_y();
            return;
        }

        // Entidade fica colada ao jogador
        this.func_70107_b(shootingEntity.field_70165_t,
                           shootingEntity.field_70163_u,
                           shootingEntity.field_70161_v);

        // Cancelar se jogador segurou um item
        if (CANCEL_ON_ITEM_IN_HAND && shootingEntity instanceof EntityPlayer) {
            ItemStack held = ((EntityPlayer) shootingEntity).func_70694_bm();
            // A non-null held item sets used permanently, so the entity ends this same tick.
            if (held != null) used = true;
        }

        // Encerrar após duração esgotada, hit confirmado ou item na mão
        if (used || this.field_70173_aa > durationTicks) {
            this.func_70106_y();
            if (shootingEntity instanceof EntityPlayerMP) {
                HandJutsuRegistry.remove((EntityPlayerMP) shootingEntity, this);
            }
        }
    }

    // ─── IHandJutsu ────────────────────────────────────────────────────────

    @Override
    public EntityLivingBase getShooter() { return (EntityLivingBase) shootingEntity; }

    @Override
    public float getBonusDamage() { return bonusDamage; }

    @Override
    public boolean isUsed() { return used; }

    /**
     * Only flags the entity; the server update ends it and removes the registry entry on its next
     * tick.
     */
    @Override
    public void onHit() { used = true; }

    // ─── NBT ───────────────────────────────────────────────────────────────

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // Saves only these three fields under these keys; the shooter is not part of this
        // compound.
        nbt.func_74776_a("bonusDamage",   bonusDamage);
        nbt.func_74768_a("durationTicks", durationTicks);
        nbt.func_74757_a("used",          used);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        bonusDamage   = nbt.func_74760_g("bonusDamage");
        durationTicks = nbt.func_74762_e("durationTicks");
        used          = nbt.func_74767_n("used");
    }
}
