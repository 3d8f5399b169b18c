/*
 * Represents an active hand technique as an intangible entity tied to its caster. The server
 * constructor stores the caster and bonus damage, and a player caster also registers it with
 * HandJutsuRegistry. Each server tick moves it onto the caster and ends it when the caster is
 * gone, when it is used, or when field_70173_aa passes durationTicks. Spawn data sends the caster
 * id, damage and duration to clients, which look the caster up in their own tick.
 */
package com.PelreRia.jutsu.DarkChidori;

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

public class DarkChidoriEntity extends EntityJutsuBase implements IHandJutsu, IEntityAdditionalSpawnData {

    /**
     * Static and shared by all instances; while true, any non-null held stack marks the effect
     * used.
     */
    public static boolean CANCEL_ON_ITEM_IN_HAND = true;

    private float bonusDamage;
    private int   durationTicks = 400;
    private boolean used = false;
    /**
     * -1 means no caster; clients look the caster up only when the id is 0 or more.
     */
    private int pendingShooterId = -1; // for client-side shooter lookup via readSpawnData

    // Default constructor required for Minecraft's entity spawning system
    public DarkChidoriEntity(World world) {
        super(world);
    }

    // Server-side constructor
    public DarkChidoriEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.bonusDamage   = damage;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        this.func_70105_a(0.5F, 1.8F);
        this.field_70145_X = true; // Intangible

        // Registers only on the server and only for player casters.
        if (!world.field_72995_K && shooter instanceof EntityPlayerMP) {
            HandJutsuRegistry.register((EntityPlayerMP) shooter, this);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // Send the shooter's entity ID so the client can look it up
        buf.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
        buf.writeFloat(this.bonusDamage);
        buf.writeInt(this.durationTicks);
    }

    @Override
    public void readSpawnData(ByteBuf buf) {
        this.pendingShooterId = buf.readInt();
        this.bonusDamage      = buf.readFloat();
        this.durationTicks    = buf.readInt();
    }

    @Override
    public void func_70071_h_() {
        if (this.field_70170_p.field_72995_K) {
            // Client-side: resolve shooter entity if not yet set
            if (this.shootingEntity == null && this.pendingShooterId >= 0) {
                // This can find nothing if the caster isn't loaded on this client yet; the check
                // repeats each tick until it succeeds.
                Entity e = this.field_70170_p.func_73045_a(this.pendingShooterId);
                if (e instanceof EntityLivingBase) {
                    this.shootingEntity = (EntityLivingBase) e;
                }
            }
            // Clients never move or end the entity here.
            return;
        }

        if (shootingEntity == null || shootingEntity.field_70128_L) {
            this.func_70106_y();
            return;
        }

        // Stay at player position
        this.func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);

        // Cancel if holding an item
        if (CANCEL_ON_ITEM_IN_HAND && shootingEntity instanceof EntityPlayer) {
            ItemStack held = ((EntityPlayer) shootingEntity).func_70694_bm();
            if (held != null) {
                // Uses the same flag as onHit, so holding an item ends the effect just as a hit
                // does.
                this.used = true;
            }
        }

        // With the default 400, the effect ends at field_70173_aa 401.
        if (this.used || this.field_70173_aa > durationTicks) {
            this.func_70106_y();
            if (shootingEntity instanceof EntityPlayerMP) {
                HandJutsuRegistry.remove((EntityPlayerMP) shootingEntity, this);
            }
        }
    }

    @Override
    public EntityLivingBase getShooter() {
        return (EntityLivingBase) shootingEntity;
    }

    @Override
    public float getBonusDamage() {
        return bonusDamage;
    }

    @Override
    public boolean isUsed() {
        return used;
    }

    @Override
    public void onHit() {
        // This only raises the flag; the next server tick ends the entity and removes it from
        // HandJutsuRegistry.
        this.used = true;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // These keys must match the ones read below.
        nbt.func_74776_a("bonusDamage", this.bonusDamage);
        nbt.func_74768_a("durationTicks", this.durationTicks);
        nbt.func_74757_a("used", this.used);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        this.bonusDamage   = nbt.func_74760_g("bonusDamage");
        this.durationTicks = nbt.func_74762_e("durationTicks");
        this.used          = nbt.func_74767_n("used");
    }
}
