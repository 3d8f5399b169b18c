/*
 * Rideable entity that acts as a plain EntityAnimal unless built through the owner constructor,
 * which sets mountedByJutsu. With that flag set, the first tick where field_72995_K is false puts
 * the owner on it, and each tick with a player rider steers it from that rider's input. Damage
 * calls are refused, and the entity removes itself once its rider is gone or dead. The flag passes
 * through NBT but the owner does not, so a reloaded flagged entity skips the mount step.
 */
package com.PelreRia.mob.Gamabunta;

import cpw.mods.fml.relauncher.ReflectionHelper;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Montaria de sapo.
 * Quando invocada por jutsu: não pode ser morta e não é salva no mundo.
 */
public class EntityGamabuntaMob extends EntityAnimal {

    public static final float alturaHitBox = 6f;
    public static final float larguraHitBox = 6f;

    // Velocidade da montaria
    private static final float RIDE_SPEED = 0.64f;
    // Impulso vertical quando o jogador pula
    private static final float JUMP_IMPULSE = 2.5f;

    private static final java.lang.reflect.Field IS_JUMPING_FIELD;

    /**
     * Any Throwable from the reflective read yields false, so a lookup or read failure only
     * disables jumping and never interrupts the rest of the movement code.
     */
    private static boolean isRiderJumping(EntityLivingBase rider) {
        if (IS_JUMPING_FIELD == null) return false;
        try { return IS_JUMPING_FIELD.getBoolean(rider); } catch (Throwable t) { return false; }
    }

    // true = invocada por jutsu (proteção ativa)
    public boolean mountedByJutsu = false;
    /**
     * Set only by the owner constructor and never written to NBT, so reading NBT cannot restore
     * it.
     */
    private EntityLivingBase jutsuOwner = null;
    /**
     * Gates both tick blocks: the owner mount attempt happens at most once, and the self-removal
     * check only starts after that attempt.
     */
    private boolean initialMountDone = false;

    static {
        java.lang.reflect.Field field = null;
        try {
            field = ReflectionHelper.findField(EntityLivingBase.class, "isJumping", "field_70703_bu");
            field.setAccessible(true);
        } catch (Throwable t) {
            System.err.println("[CrowGamabunta] Não foi possível acessar isJumping: " + t);
        }
        IS_JUMPING_FIELD = field;
    }

    public EntityGamabuntaMob(World world) {
        super(world);
        this.func_70105_a(alturaHitBox, larguraHitBox);
        this.field_70138_W = 1.0f;
    }

    /** Construtor para invocação por jutsu (invulnerável) */
    public EntityGamabuntaMob(World world, EntityLivingBase owner, float damage) {
        super(world);
        this.func_70105_a(alturaHitBox, larguraHitBox);
        this.field_70138_W = 1.0f;
        this.mountedByJutsu = true;
        this.jutsuOwner = owner;
        this.func_70107_b(owner.field_70165_t, owner.field_70163_u + 0.5, owner.field_70161_v);
    }

    @Override
    public boolean func_70650_aV() { return true; }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable entity) {
        return new EntityGamabuntaMob(this.field_70170_p);
    }

    // ─── Mount vanilla ───────────────────────────────────────────────────────

    @Override
    public void func_70071_h_() {
        // Monta o jogador imediatamente após o spawn (só uma vez)
        if (!field_70170_p.field_72995_K && mountedByJutsu && !initialMountDone) {
            // Set before the owner is checked so a null or dead owner is not retried; with no
            // rider, the check after super then removes the entity in this same call.
            initialMountDone = true;
            if (jutsuOwner != null && !jutsuOwner.field_70128_L) {
                jutsuOwner.func_70078_a(this);
            }
        }

        super.func_70071_h_();

        // Remove se o jogador morreu ou dismountou
        if (!field_70170_p.field_72995_K && mountedByJutsu && initialMountDone) {
            // Also covers a flagged entity read from NBT, which has initialMountDone set, so it is
            // removed on its first tick unless it has a rider.
            if (field_70153_n == null || field_70153_n.field_70128_L) {
                func_70106_y();
            }
        }
    }

    // ─── Movimento ───────────────────────────────────────────────────────────

    @Override
    public void func_70636_d() {
        // Custom steering applies only to a flagged mount with an EntityPlayer rider; where
        // field_72995_K is true the block does nothing but still returns, so super is skipped
        // there too.
        if (mountedByJutsu && field_70153_n instanceof EntityPlayer) {
            if (!field_70170_p.field_72995_K) {
                EntityPlayer rider = (EntityPlayer) field_70153_n;
                field_70177_z = rider.field_70177_z;
                field_70761_aq = field_70177_z;
                field_70759_as = field_70177_z;
                float fwd = rider.field_70701_bs;
                float strafe = rider.field_70702_br;
                float yawRad = field_70177_z * 0.017453292f;

                // The rider's forward and strafe input are rotated into world X and Z by the yaw
                // and scaled by RIDE_SPEED; with yaw 0, fwd 1 and strafe 0 the X term is 0 and Z
                // becomes 0.64.
                field_70159_w = (-MathHelper.func_76126_a(yawRad) * fwd + MathHelper.func_76134_b(yawRad) * strafe) * RIDE_SPEED;
                field_70179_y = ( MathHelper.func_76134_b(yawRad) * fwd + MathHelper.func_76126_a(yawRad) * strafe) * RIDE_SPEED;

                // The jump impulse replaces vertical motion only when field_70122_E is set and the
                // rider is jumping; otherwise it drops by 0.25 per tick with no lower bound, so
                // 2.5 reaches 0 after 10 ticks.
                if (field_70122_E && isRiderJumping(rider)) {
                    field_70181_x = JUMP_IMPULSE;
                } else {
                    field_70181_x -= 0.25;
                }
                func_70091_d(field_70159_w, field_70181_x, field_70179_y);
                this.field_70143_R = 0;
                rider.field_70143_R = 0;
            }
            return;
        }
        super.func_70636_d();
    }

    // ─── Proteção ────────────────────────────────────────────────────────────

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (mountedByJutsu) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_70039_c(NBTTagCompound nbt) {
        if (mountedByJutsu) return false;
        return super.func_70039_c(nbt);
    }

    // ─── NBT ─────────────────────────────────────────────────────────────────

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("mountedByJutsu", mountedByJutsu);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        mountedByJutsu = nbt.func_74767_n("mountedByJutsu");
        if (mountedByJutsu) {
            // The owner is not stored, so the one-shot mount is marked done and skipped; the tick
            // then only runs the rider check.
            initialMountDone = true;
        }
    }
}
