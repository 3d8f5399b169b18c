/*
 * Defines a rideable animal that, when built with an owner, calls the owner's func_70078_a with
 * itself on the first server tick and then moves from that player's input. func_70071_h_ makes the
 * one-time call before the parent update and checks the rider after it, with initialMountDone
 * ordering the two. Jutsu instances refuse func_70097_a and func_70039_c, and the flag persists
 * through NBT.
 */
package com.PelreRia.mob.ClayEagle;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityClayEagleMob extends EntityAnimal {

    public static final float alturaHitBox = 2F;
    public static final float larguraHitBox = 1F;

    /**
     * Set only by the owner constructor and by NBT reading; it gates the update, movement, damage
     * and func_70039_c overrides.
     */
    public boolean mountedByJutsu = false;

    private EntityLivingBase jutsuOwner = null;
    /**
     * Limits the func_70078_a call to a single server tick; NBT reading also sets it, so a
     * reloaded entity never retries.
     */
    private boolean initialMountDone = false;

    // ── Reflexão para ler isJumping ────────────────────────────────────────────
    private static final Field IS_JUMPING_FIELD;
    static {
        // findField tries each listed name in turn; any failure leaves the field null rather than
        // breaking class loading.
        Field f = null;
        try {
            f = ReflectionHelper.findField(
                    EntityLivingBase.class,
                    new String[]{"isJumping", "field_70703_bu"});
            f.setAccessible(true);
        } catch (Throwable t) {
            System.err.println("[CrowClayEagle] Não foi possível acessar isJumping: " + t);
        }
        IS_JUMPING_FIELD = f;
    }

    private static boolean isRiderJumping(EntityLivingBase rider) {
        // Without the field, or on a read error, the rider counts as never jumping, so the mount
        // can only sink.
        if (IS_JUMPING_FIELD == null) return false;
        try {
            return IS_JUMPING_FIELD.getBoolean(rider);
        } catch (Throwable t) {
            return false;
        }
    }

    // ── Construtores ────────────────────────────────────────────────────────────

    public EntityClayEagleMob(World world) {
        super(world);
        this.func_70105_a(larguraHitBox, alturaHitBox);
    }

    public EntityClayEagleMob(World world, EntityLivingBase owner, float damage) {
        super(world);
        this.func_70105_a(larguraHitBox, alturaHitBox);
        this.mountedByJutsu = true;
        this.jutsuOwner = owner;

        // owner must be non-null because its coordinates are read here; the mount call waits for
        // the first server update.
        this.func_70107_b(owner.field_70165_t, owner.field_70163_u + 0.5, owner.field_70161_v);
    }

    // ── EntityAnimal ────────────────────────────────────────────────────────────

    @Override
    public boolean func_70650_aV() { return true; }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // Offspring come from the one-argument constructor, so they have no owner and
        // mountedByJutsu stays false.
        return new EntityClayEagleMob(this.field_70170_p);
    }

    // ── Update principal ────────────────────────────────────────────────────────

    @Override
    public void func_70071_h_() {
        if (!this.field_70170_p.field_72995_K && mountedByJutsu && !initialMountDone) {
            initialMountDone = true;
            // A null owner, or one with field_70128_L set, still uses up the single attempt.
            if (jutsuOwner != null && !jutsuOwner.field_70128_L) {
                jutsuOwner.func_70078_a(this);
            }
        }

        super.func_70071_h_();

        // Once the attempt is spent, a null field_70153_n, or one with field_70128_L set, triggers
        // func_70106_y. This covers an owner that was dead at the first tick and instances loaded
        // from NBT.
        if (!this.field_70170_p.field_72995_K && mountedByJutsu && initialMountDone) {
            if (this.field_70153_n == null || this.field_70153_n.field_70128_L) {
                this.func_70106_y();
            }
        }
    }

    /**
     * Sem pitch: montaria horizontal.
     * W → frente | S → trás | A → esquerda | D → direita
     * Space (isJumping) → sobe
     */
    @Override
    public void func_70636_d() {
        // Non-player or absent riders fall through to super.func_70636_d; on the client the block
        // does nothing but still returns.
        if (mountedByJutsu && this.field_70153_n instanceof EntityPlayer) {
            if (!this.field_70170_p.field_72995_K) {
                EntityPlayer rider =
                        (EntityPlayer) this.field_70153_n;

                // Copia apenas o yaw (horizontal) — ignora o pitch
                this.field_70177_z   = rider.field_70177_z;
                this.field_70761_aq = rider.field_70177_z;
                this.field_70759_as = rider.field_70177_z;

                // Example: yaw 0, forward 1, strafe 0 gives field_70159_w 0 and field_70179_y
                // 0.35; at yaw 90 they become -0.35 and 0.
                float forward = rider.field_70701_bs;
                float strafe  = rider.field_70702_br;

                float yawRad = this.field_70177_z * 0.017453292F; // deg to rad

                // Movimento no plano XZ — altura não muda por aqui
                this.field_70159_w = (-MathHelper.func_76126_a(yawRad) * forward
                               + MathHelper.func_76134_b(yawRad) * strafe) * 0.35F;
                this.field_70179_y = ( MathHelper.func_76134_b(yawRad) * forward
                               + MathHelper.func_76126_a(yawRad) * strafe) * 0.35F;

                // Space = subir   |   sem Space = cair levemente
                if (isRiderJumping(rider)) {
                    this.field_70181_x += 0.10D; // sobe
                } else {
                    this.field_70181_x -= 0.06D; // leve gravidade → desce devagar
                }
                // Holding jump from rest gives (0 + 0.10) * 0.91 = 0.091, and the speed keeps
                // rising until the 0.5 cap. Without jump it settles near -0.607, where (v - 0.06)
                // * 0.91 = v, so the -0.7 cap only trims faster values.
                this.field_70181_x *= 0.91D; // amortecimento vertical

                // Limite vertical (não sobe nem cai muito rápido)
                if (this.field_70181_x >  0.5D) this.field_70181_x =  0.5D;
                if (this.field_70181_x < -0.7D) this.field_70181_x = -0.7D;

                this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

                this.field_70143_R = 0F;
                rider.field_70143_R = 0F;
            }
            // NÃO chama super.func_70636_d() enquanto montado
            return;
        }
        super.func_70636_d();
    }

    @Override
    public boolean func_70097_a(DamageSource src, float amount) {
        // Jutsu instances reject every call without reaching the parent.
        if (mountedByJutsu) return false;
        return super.func_70097_a(src, amount);
    }

    @Override
    public boolean func_70039_c(NBTTagCompound tag) {
        if (mountedByJutsu) return false;
        return super.func_70039_c(tag);
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74757_a("mountedByJutsu", mountedByJutsu);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        mountedByJutsu = tag.func_74767_n("mountedByJutsu");
        // The owner is not saved, so no mount is retried.
        if (mountedByJutsu) initialMountDone = true;
    }
}
