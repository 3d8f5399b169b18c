package com.PelreRia.mob.Hiruko;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Jutsu mount like the Gamaken, with a tail strike fired from the rider's swing and with the rider
 * hidden while riding.
 */
public class EntityHirukoMob extends EntityAnimal {

    // Velocidade horizontal (blocos/tick) enquanto montado por user real.
    private static final float RIDE_SPEED    = 0.30F;
    private static final float JUMP_IMPULSE  = 0.75F;

    /**
     * Returns false when the reflected field is unavailable, which turns off jumping while
     * mounted.
     */
    private static boolean isRiderJumping(EntityLivingBase rider) {
        if (IS_JUMPING_FIELD == null) return false;
        try { return IS_JUMPING_FIELD.getBoolean(rider); }
        catch (Throwable t) { return false; }
    }

    private static final Field IS_JUMPING_FIELD;
    static {
        Field f = null;
        try {
            f = ReflectionHelper.findField(
                EntityLivingBase.class, "isJumping", "field_70703_bu");
            f.setAccessible(true);
        } catch (Throwable t) {
            System.err.println("[CrowHiruko] Não foi possível acessar isJumping: " + t);
        }
        IS_JUMPING_FIELD = f;
    }

    public static final float alturaHitBox  = 2.0F;
    public static final float larguraHitBox = 2.0F;

    // ── Combat ────────────────────────────────────────────────────────────────
    /** Total de ticks da animação de strike. */
    public  static final int    STRIKE_DURATION  = 12;
    /** Alcance da cauda a partir do centro do mob. */
    private static final double STRIKE_REACH     = 3.0;
    /** Raio da varredura — a ponta da cauda tem volume, não é um ponto. */
    private static final double STRIKE_RADIUS    = 1.6;
    /** Parâmetro do DataWatcher pra replicar strikeTicks pro client (anim sync). */
    private static final int    DW_STRIKE        = 23;
    /** Cooldown entre strikes (ticks). */
    private static final int    STRIKE_COOLDOWN  = 18;
    /** Dano default do strike. Sobrescrito pelo valor passado ao construtor. */
    private static final float  STRIKE_DAMAGE_DEFAULT = 12.0F;

    /**
     * Only the jutsu constructor changes this value, and only when it is given a positive damage.
     */
    private float   attackDamage        = STRIKE_DAMAGE_DEFAULT;
    /**
     * Previous tick's swing state, used to detect the start of a new swing.
     */
    private boolean prevSwing           = false;
    private int     strikeCooldown      = 0;
    private float   pendingStrikeDamage = 0.0F;
    private EntityPlayer strikeAttacker = null;

    public  boolean          mountedByJutsu = false;
    private EntityLivingBase jutsuOwner     = null;
    /** True após a tentativa de montar no primeiro tick — usado pra
     *  remover a entidade quando o rider sai. */
    private boolean          initialMountDone = false;
    /** Rider atualmente invisível. Mantém a referência pra restaurar a
     *  visibilidade ao desmontar ou ao remover a entidade. */
    private EntityLivingBase hiddenRider = null;

    public EntityHirukoMob(World world) {
        super(world);
        func_70105_a(larguraHitBox, alturaHitBox);
        // Step-up de 1 bloco.
        field_70138_W  = 1.0F;
        // Makes the entity immune to fire.
        field_70178_ae = true;
    }

    /** Construtor para a variante montada por jutsu. */
    public EntityHirukoMob(World world, EntityLivingBase owner, float attackDamage) {
        super(world);
        func_70105_a(larguraHitBox, alturaHitBox);
        field_70138_W   = 1.0F;
        field_70178_ae  = true;

        mountedByJutsu = true;
        jutsuOwner     = owner;
        // Zero or negative damage keeps the default of 12.
        if (attackDamage > 0) this.attackDamage = attackDamage;

        // Spawna um pouco acima do owner pra evitar overlap inicial com a
        // hitbox do player.
        func_70107_b(owner.field_70165_t, owner.field_70163_u + 0.5, owner.field_70161_v);
        // A montaria NÃO é feita aqui — despachada no primeiro tick.
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered in entityInit so both client and server have the slot before any strike is
        // triggered.
        this.field_70180_af.func_75682_a(DW_STRIKE, Integer.valueOf(0));
    }

    /** Client lê pra animar o strike — sincronizado pelo dataWatcher. */
    public int getStrikeTicks() {
        return this.field_70180_af.func_75679_c(DW_STRIKE);
    }

    /** Progresso 0→1 da animação de strike (0 quando não há strike). */
    public float getStrikeProgress() {
        int t = getStrikeTicks();
        // Counter runs 12 down to 1, so progress runs 0 up to 11/12; for example t=6 gives 0.5.
        return t <= 0 ? 0f : 1f - (float) t / (float) STRIKE_DURATION;
    }

    /**
     * Dispara o strike: seta o DW pra trocar a animação no client, e arma
     * o dano pra ser aplicado no frame de impacto.
     */
    public void triggerTailStrike(EntityPlayer attacker, float damage) {
        if (field_70170_p.field_72995_K) return;
        // A strike already in progress blocks a new one, so the damage and attacker set for it
        // stay fixed.
        if (getStrikeTicks() > 0) return;
        this.field_70180_af.func_75692_b(DW_STRIKE, Integer.valueOf(STRIKE_DURATION));
        this.pendingStrikeDamage = damage;
        this.strikeAttacker      = attacker;
    }

    private void dealTailDamage() {
        // Centro da área de impacto a 3/4 do alcance, à frente do mob (renderYawOffset).
        double yawRad = Math.toRadians(this.field_70761_aq);
        // Forward unit vector from the body yaw; the centre sits 2.25 blocks ahead and half the
        // entity height up, inside a 3.2-block cube.
        double fx = -Math.sin(yawRad);
        double fz =  Math.cos(yawRad);
        double cx = this.field_70165_t + fx * STRIKE_REACH * 0.75;
        double cy = this.field_70163_u + this.field_70131_O * 0.5;
        double cz = this.field_70161_v + fz * STRIKE_REACH * 0.75;

        AxisAlignedBB area = AxisAlignedBB.func_72330_a(
            cx - STRIKE_RADIUS, cy - STRIKE_RADIUS, cz - STRIKE_RADIUS,
            cx + STRIKE_RADIUS, cy + STRIKE_RADIUS, cz + STRIKE_RADIUS);

        // Credits the hit to the player when one exists, so kills and aggro go to the rider.
        DamageSource src = strikeAttacker != null
            ? DamageSource.func_76365_a(strikeAttacker)
            : DamageSource.func_76358_a(this);

        List<EntityLivingBase> targets =
            field_70170_p.func_72872_a(EntityLivingBase.class, area);
        for (EntityLivingBase t : targets) {
            // The mob, its rider and the attacker are never hit by the strike.
            if (t == this) continue;
            if (t == field_70153_n) continue;
            if (t == strikeAttacker) continue;
            t.func_70097_a(src, pendingStrikeDamage);
        }
    }

    // ------------------------------------------------------------------------
    //                                Atributos
    // ------------------------------------------------------------------------

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable child) {
        return new EntityHirukoMob(field_70170_p);
    }

    // ------------------------------------------------------------------------
    //                                Tick
    // ------------------------------------------------------------------------

    @Override
    public void func_70071_h_() {
        // Auto-mount na PRIMEIRA tick da entidade no servidor.
        if (!field_70170_p.field_72995_K && mountedByJutsu && !initialMountDone) {
            initialMountDone = true;
            if (jutsuOwner != null && !jutsuOwner.field_70128_L) {
                jutsuOwner.func_70078_a(this);
            }
        }

        super.func_70071_h_();

        if (!field_70170_p.field_72995_K) {
            if (strikeCooldown > 0) strikeCooldown--;

            // Tick do strike: dispara o dano na frame de impacto.
            int t = getStrikeTicks();
            if (t > 0) {
                t--;
                this.field_70180_af.func_75692_b(DW_STRIKE, Integer.valueOf(t));
                // Impact lands at t=6, halfway through the 12 ticks, matching the peak of the tail
                // arc in the model.
                if (t == 6) dealTailDamage();
                if (t == 0) {
                    // Clears the damage and attacker on the last tick so a stale attacker is not
                    // kept.
                    pendingStrikeDamage = 0f;
                    strikeAttacker      = null;
                }
            }

            // Puts out fire every tick for the mounted jutsu variant.
            if (mountedByJutsu && func_70027_ad()) func_70066_B();
        }

        // Deixa o rider invisível enquanto montado; sem rider, restaura a
        // visibilidade e remove a entidade após a montaria inicial.
        if (!field_70170_p.field_72995_K && mountedByJutsu) {
            if (field_70153_n instanceof EntityLivingBase
                    && !field_70153_n.field_70128_L) {
                EntityLivingBase rider = (EntityLivingBase) field_70153_n;
                // Reapplied every tick so the rider stays invisible even if something else clears
                // the flag.
                rider.func_82142_c(true);
                hiddenRider = rider;
            } else {
                restoreRiderVisibility();
                // Restoring visibility first keeps the last rider from being left invisible after
                // removal.
                if (initialMountDone) func_70106_y();
            }
        }
    }

    @Override
    public void func_70106_y() {
        // Restaura a visibilidade do rider antes de remover a entidade.
        if (!field_70170_p.field_72995_K) restoreRiderVisibility();
        // Overridden so removal by any path, not just the tick, makes the hidden rider visible
        // again.
        super.func_70106_y();
    }

    private void restoreRiderVisibility() {
        if (hiddenRider != null) {
            hiddenRider.func_82142_c(false);
            hiddenRider = null;
        }
    }

    /**
     * Movimento igual ao do Gamaken: o mob segue a câmera e o input de
     * movimento do rider.
     */
    @Override
    public void func_70636_d() {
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
                float yawRad = rider.field_70177_z * 0.017453292F;
                this.field_70159_w = (-MathHelper.func_76126_a(yawRad) * fwd + MathHelper.func_76134_b(yawRad) * strafe) * RIDE_SPEED;
                this.field_70179_y = ( MathHelper.func_76134_b(yawRad) * fwd + MathHelper.func_76126_a(yawRad) * strafe) * RIDE_SPEED;

                // Pulo a partir do chão (espelha o Gamaken) — lê isJumping do
                // player e aplica impulso. Caso contrário, gravidade manual.
                if (this.field_70122_E && isRiderJumping(rider)) {
                    this.field_70181_x = JUMP_IMPULSE;
                } else {
                    this.field_70181_x -= 0.25;
                }

                func_70091_d(field_70159_w, field_70181_x, field_70179_y);
                field_70143_R          = 0;
                rider.field_70143_R    = 0;

                // Início de um swing do rider (borda de subida de
                // isSwingInProgress) dispara o strike, respeitando o cooldown.
                boolean swing = rider.field_82175_bq;
                // Swing state stays true for several ticks; only its rising edge starts a strike,
                // so one click gives one strike.
                boolean rising = swing && !prevSwing;
                prevSwing = swing;
                if (rising && strikeCooldown == 0 && getStrikeTicks() == 0) {
                    // Cooldown of 18 is longer than the 12-tick strike, leaving at least 6 idle
                    // ticks between strikes.
                    strikeCooldown = STRIKE_COOLDOWN;
                    triggerTailStrike(rider, attackDamage);
                }
            }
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
        if (mountedByJutsu) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_70039_c(NBTTagCompound nbt) {
        // Montado por jutsu: a entidade não é salva no chunk.
        if (mountedByJutsu) return false;
        return super.func_70039_c(nbt);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("mountedByJutsu", mountedByJutsu);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        mountedByJutsu = nbt.func_74767_n("mountedByJutsu");
        // Presetting this makes a loaded jutsu mount remove itself on its first tick, because it
        // has no rider.
        if (mountedByJutsu) initialMountDone = true;
    }
}
