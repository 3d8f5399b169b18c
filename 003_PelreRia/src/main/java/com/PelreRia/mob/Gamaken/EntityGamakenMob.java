package com.PelreRia.mob.Gamaken;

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

/**
 * Rideable mob summoned by a jutsu; the jutsu variant mounts its owner on its first server tick,
 * ignores damage, is never saved, and removes itself once the rider leaves.
 */
public class EntityGamakenMob extends EntityAnimal {

    public static final float alturaHitBox  = 6.0F;
    public static final float larguraHitBox = 6.0F;

    // Velocidade horizontal (blocos/tick) quando montado por user real.
    private static final float RIDE_SPEED    = 0.64F;
    // Impulso ao pular enquanto montado (acima do pulo natural de ~0.42).
    private static final float JUMP_IMPULSE  = 2.5F;

    /**
     * Returns false when reflection failed or the read throws, so a rider can never jump the mount
     * in that case, though riding still works.
     */
    private static boolean isRiderJumping(EntityLivingBase rider) {
        if (IS_JUMPING_FIELD == null) return false;
        try { return IS_JUMPING_FIELD.getBoolean(rider); }
        catch (Throwable t) { return false; }
    }

    /**
     * Null when the lookup in the static block failed; every reader must handle that.
     */
    private static final Field IS_JUMPING_FIELD;
    static {
        Field f = null;
        try {
            f = ReflectionHelper.findField(
                EntityLivingBase.class, "isJumping", "field_70703_bu");
            f.setAccessible(true);
        } catch (Throwable t) {
            System.err.println("[CrowGamaken] Não foi possível acessar isJumping: " + t);
        }
        IS_JUMPING_FIELD = f;
    }

    /**
     * Public and persisted to NBT; while true the entity takes no damage and is skipped when the
     * chunk is saved.
     */
    public boolean     mountedByJutsu = false;
    /**
     * Only read on the first server tick; it is not persisted, so after a reload it stays null.
     */
    private EntityLivingBase jutsuOwner = null;
    /** True após a tentativa de montar no primeiro tick — usado para
     *  remover a entidade quando o rider sai. */
    private boolean initialMountDone = false;

    /**
     * Plain constructor used for spawning, breeding and loading; it leaves mountedByJutsu false.
     */
    public EntityGamakenMob(World world) {
        super(world);
        func_70105_a(larguraHitBox, alturaHitBox);
        // Step-up de 1 bloco — sapo "pula" naturalmente sobre terreno irregular.
        field_70138_W = 1.0F;
    }

    /** Construtor para a variante montada por jutsu. */
    public EntityGamakenMob(World world, EntityLivingBase owner, float attackDamage) {
        super(world);
        func_70105_a(larguraHitBox, alturaHitBox);
        field_70138_W = 1.0F;

        mountedByJutsu = true;
        jutsuOwner     = owner;

        // Spawna um pouco acima do owner pra evitar overlap inicial com a
        // hitbox do player.
        func_70107_b(owner.field_70165_t, owner.field_70163_u + 0.5, owner.field_70161_v);
        // A montaria NÃO é feita aqui — despachada no primeiro tick.
    }

    // ------------------------------------------------------------------------
    //                                Atributos
    // ------------------------------------------------------------------------

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable child) {
        return new EntityGamakenMob(field_70170_p);
    }

    // ------------------------------------------------------------------------
    //                                Tick
    // ------------------------------------------------------------------------

    @Override
    public void func_70071_h_() {
        // Monta o owner no primeiro tick da entidade no servidor.
        if (!field_70170_p.field_72995_K && mountedByJutsu && !initialMountDone) {
            // Set before the null or dead check, so a missing owner still counts as mounted and
            // the cleanup below removes the entity on this same tick.
            initialMountDone = true;
            if (jutsuOwner != null && !jutsuOwner.field_70128_L) {
                jutsuOwner.func_70078_a(this);
            }
        }

        // Runs between mounting and cleanup so the rider link made above is already in place when
        // the rider is checked.
        super.func_70071_h_();

        // Despacha cleanup quando o rider desmontou por qualquer motivo —
        // só desde que a mount inicial já tenha rolado (init flag).
        if (!field_70170_p.field_72995_K && mountedByJutsu && initialMountDone &&
            (this.field_70153_n == null || this.field_70153_n.field_70128_L)) {
            // Without a live rider the jutsu mount has no purpose; a mount loaded from NBT reaches
            // this on its first tick too, because initialMountDone is preset.
            func_70106_y();
        }
    }

    // Enquanto montado por jutsu por um player, a locomoção vem do input do
    // rider e super não é chamado.
    @Override
    public void func_70636_d() {
        // Only a player rider drives the mount; any other rider, or none, falls back to normal AI
        // movement.
        if (mountedByJutsu && this.field_70153_n instanceof EntityPlayer) {
            if (!field_70170_p.field_72995_K) {
                EntityPlayer rider = (EntityPlayer) this.field_70153_n;

                // Rotação visual sincroniza com a câmera do player.
                this.field_70177_z = rider.field_70177_z;
                this.field_70761_aq = rider.field_70177_z;
                this.field_70759_as = rider.field_70177_z;

                // moveForward: -1..1 (W=+1, S=-1). moveStrafing: -1..1 (A=+1, D=-1).
                float fwd    = rider.field_70701_bs;
                float strafe = rider.field_70702_br;
                // Degrees to radians; for example yaw 90 with fwd 1 gives motionX of about -0.64
                // and motionZ of about 0, which matches the player's own facing convention.
                float yawRad = rider.field_70177_z * 0.017453292F;
                this.field_70159_w = (-MathHelper.func_76126_a(yawRad) * fwd + MathHelper.func_76134_b(yawRad) * strafe) * RIDE_SPEED;
                this.field_70179_y = ( MathHelper.func_76134_b(yawRad) * fwd + MathHelper.func_76126_a(yawRad) * strafe) * RIDE_SPEED;

                // Pulo a partir do chão: lê isJumping do player e aplica impulso.
                // Caso contrário, aplica gravidade manual.
                if (this.field_70122_E && isRiderJumping(rider)) {
                    // Replaces vertical speed rather than adding to it, and only from the ground,
                    // so holding jump cannot stack impulses in the air.
                    this.field_70181_x = JUMP_IMPULSE;
                } else {
                    // Applied every airborne tick with no terminal cap, so a long fall builds
                    // speed quickly.
                    this.field_70181_x -= 0.25; // gravidade manual
                }

                // Moves directly, bypassing moveEntityWithHeading, so vanilla friction and gravity
                // are not applied on top of these values.
                func_70091_d(field_70159_w, field_70181_x, field_70179_y);
                // Clearing fall distance on both entities every tick keeps jump and fall impacts
                // from hurting the mount or the rider.
                field_70143_R          = 0;
                rider.field_70143_R    = 0;
            }
            // Returns on the client too, so the client does not run its own AI movement for a
            // ridden mount.
            return;
        }
        super.func_70636_d();
    }

    // ------------------------------------------------------------------------
    //                          Dano e persistência
    // ------------------------------------------------------------------------

    /** Invulnerável enquanto montado por jutsu. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Applies even after the rider leaves, until the entity removes itself.
        if (mountedByJutsu) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_70039_c(NBTTagCompound nbt) {
        // Montado por jutsu: a entidade não é salva no chunk.
        if (mountedByJutsu) return false;
        // Returning false keeps the entity out of the chunk save, so the jutsu mount does not
        // outlive a reload.
        return super.func_70039_c(nbt);
    }

    /** Persiste a flag mountedByJutsu. */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("mountedByJutsu", mountedByJutsu);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A missing tag reads as false, so older saves load as ordinary mobs.
        mountedByJutsu = nbt.func_74767_n("mountedByJutsu");
        // Carregado de save → não tentar remontar
        if (mountedByJutsu) initialMountDone = true;
    }
}
