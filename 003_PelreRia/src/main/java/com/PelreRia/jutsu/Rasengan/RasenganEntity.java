/*
 * Hand-held Rasengan state that follows its shooter on the server until it is used or expires,
 * registered with HandJutsuRegistry for a player shooter. The shooter's entity id, the bonus
 * damage and the duration reach the client through the spawn data; each tick, the client copy only
 * looks up its shooter. On the server, each tick moves it to the shooter's position. It is removed
 * once used is set, by onHit() or by the player holding an item, or once its tick count passes
 * durationTicks.
 */
package com.PelreRia.jutsu.Rasengan;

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
 * Entidade do Rasengan de mão.
 */
public class RasenganEntity extends EntityJutsuBase implements IHandJutsu, IEntityAdditionalSpawnData
{
    /** true = cancela ao selecionar item. false = só cancela pelo próprio jutsu */
    public static boolean CANCEL_ON_ITEM_IN_HAND = true;

    /**
     * Exposed through getBonusDamage(); this class only stores, syncs and saves it.
     */
    private float bonusDamage;
    /**
     * Removal happens at tick 401, because the expiry check is strictly greater than this value.
     */
    private int   durationTicks = 400; // 20 segundos
    private boolean used = false;
    /**
     * Shooter id received in the spawn data; -1 means there is none.
     */
    private int pendingShooterId = -1;

    public RasenganEntity(World world) {
        super(world);
    }

    public RasenganEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        this.shootingEntity = shooter;
        this.bonusDamage    = damage;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
        this.func_70105_a(0.5F, 1.8F);
        this.field_70145_X = true;

        if (!world.field_72995_K && shooter instanceof EntityPlayerMP)
        {
            // Only a server-side player shooter is registered; the matching remove is in the
            // expiry branch of the tick.
            HandJutsuRegistry.register((EntityPlayerMP) shooter, this);
        }
    }

    // =========================================================================
    // Sincronização
    // =========================================================================

    @Override
    public void writeSpawnData(ByteBuf buf) {
        // The field order must match readSpawnData exactly: int id, then float damage, then int
        // duration.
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

    // =========================================================================
    // Lógica por tick
    // =========================================================================

    @Override
    public void func_70071_h_() {
        if (field_70170_p.field_72995_K) {
            // The lookup is retried every tick until a living entity with that id is found; a
            // non-living match is never assigned.
            if (shootingEntity == null && pendingShooterId >= 0) {
                Entity e = field_70170_p.func_73045_a(pendingShooterId);
                if (e instanceof EntityLivingBase) shootingEntity = e;
            }
            // The client copy does nothing more; position, expiry and removal are all decided on
            // the server.
            return;
        }

        if (shootingEntity == null || shootingEntity.field_70128_L) {
            func_70106_y();
            return;
        }

        this.func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);

        if (CANCEL_ON_ITEM_IN_HAND && shootingEntity instanceof EntityPlayer)
        {
            ItemStack held = ((EntityPlayer) shootingEntity).func_70694_bm();
            // Any non-null held item marks it as used, so while the flag is on the Rasengan lasts
            // only as long as the held slot is empty.
            if (held != null) used = true;
        }

        if (used || field_70173_aa > durationTicks) {
            func_70106_y();
            if (shootingEntity instanceof EntityPlayerMP)
            {
                HandJutsuRegistry.remove((EntityPlayerMP) shootingEntity, this);
            }
        }
    }

    // =========================================================================
    // IHandJutsu
    // =========================================================================

    @Override
    public EntityLivingBase getShooter() {
        // The cast holds for every assignment shown, because both the constructor and the client
        // lookup store only an EntityLivingBase.
        return (EntityLivingBase) shootingEntity;
    }

    @Override
    public float getBonusDamage() {
        return bonusDamage;
    }

    /** Indica se o jutsu já foi usado */
    @Override
    public boolean isUsed() { return used; }

    /** Marca como usado e encerra o jutsu */
    @Override
    public void onHit() {
        // Only sets the flag; the entity is removed and unregistered on the next server tick.
        used = true;
    }

    // =========================================================================
    // NBT
    // =========================================================================

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // Writes only these three values and does not call the parent's version.
        nbt.func_74776_a("bonusDamage", bonusDamage);
        nbt.func_74768_a("durationTicks", durationTicks);
        nbt.func_74757_a("used", used);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        bonusDamage   = nbt.func_74760_g("bonusDamage");
        durationTicks = nbt.func_74762_e("durationTicks");
        used          = nbt.func_74767_n("used");
    }
}
