/*
 * A projectile that hovers just above its summoner's head until launch() fires it along the
 * player's look direction; it then flies without gravity until it hits something or its flight
 * time runs out. The constructor that takes a summoner and a damage value starts it in orbit mode.
 * In orbit mode each tick pins it back to the summoner and zeroes its velocity, and launch()
 * clears the orbiting flag and sets a deadline in maxAge. On the server, an impact with nonzero
 * velocity on every axis damages a struck living entity other than the summoner by daninho.
 * explosao() then blasts and damages everything nearby except the summoner, and the projectile is
 * removed.
 */
package com.PelreRia.jutsu.RasenShuriken;

import com.PelreRia.jutsu.sistema.IHoldReleaseJutsu;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Rasen Shuriken — entity projetil orbital.
 *
 * Sem gravidade, dano no impacto e explosão que não destrói blocos.
 */
public class RasenShurikenEntity extends EntityThrowable implements IHoldReleaseJutsu
{
    private static final String __OBFID = "CL_00001728";

    /** Altura acima da cabeça do jogador enquanto orbita (em blocos). */
    private static final double ORBIT_Y_OFFSET = 0.2;

    /** Velocidade do dash ao ser lançado (blocos/tick). */
    private static final float LAUNCH_SPEED = 1.5F;

    /** Ticks de vôo após o lançamento antes de autodestruir. */
    private static final int FLIGHT_TICKS = 100;

    // -------------------------------------------------------------------------

    private int explosionRadius;
    /**
     * Damage dealt both to the directly struck entity and to each entity caught in the blast area.
     */
    public float daninho;
    /**
     * Entity kept out of the impact and blast damage; while orbiting, losing it ends the
     * projectile.
     */
    public EntityLivingBase summoner;
    /**
     * Tick count at which flight ends on the server; it is only checked outside orbit mode, so an
     * orbiting projectile never expires by age.
     */
    public int maxAge = 200;

    /** true = orbitando o jogador (antes de ser lançado). */
    private boolean orbiting = false;

    // -------------------------------------------------------------------------

    public RasenShurikenEntity(World world)
    {
        // The world-only constructor leaves orbiting false and maxAge at 200, so such an instance
        // starts directly in flight mode.
        super(world);
        this.explosionRadius = 4;
        this.field_70159_w *= 0.7;
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
        float f = 0.4F;
        this.func_70105_a(1.3125F, 1.3125F);
    }

    public RasenShurikenEntity(World Par4World,
            EntityLivingBase Par5EntityLivingBase, float dan)
    {
        super(Par4World, Par5EntityLivingBase);
        this.explosionRadius = 4;
        this.maxAge = 200;
        // Y is the summoner's feet height plus its full height plus ORBIT_Y_OFFSET, so the
        // projectile sits 0.2 blocks above the head.
        this.func_70107_b(
                Par5EntityLivingBase.field_70165_t,
                Par5EntityLivingBase.field_70163_u + Par5EntityLivingBase.field_70131_O + ORBIT_Y_OFFSET,
                Par5EntityLivingBase.field_70161_v);
        this.summoner = Par5EntityLivingBase;
        this.daninho = dan;

        // Começa orbitando o jogador
        this.orbiting = true;
        // Zeroed velocity stops the impact handler from damaging or exploding, because it needs a
        // nonzero value on all three axes.
        this.field_70179_y = this.field_70181_x = this.field_70159_w = 0.0;
    }

    // -------------------------------------------------------------------------
    // Lançamento
    // -------------------------------------------------------------------------

    @Override
    public void launch(EntityPlayer player)
    {
        this.orbiting = false;
        // The launcher becomes the summoner, so the self-hit and blast exclusions follow whoever
        // threw it.
        this.summoner = player;

        Vec3 look = player.func_70040_Z();
        this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, LAUNCH_SPEED, 1.0F);

        // The deadline counts from the current tick count: launched at tick 37, it is removed at
        // tick 137, whatever the default of 200 was.
        this.maxAge = this.field_70173_aa + FLIGHT_TICKS;
        // gravidade já anulada em getGravityVelocity()
    }

    // -------------------------------------------------------------------------
    // Gravidade
    // -------------------------------------------------------------------------

    /** Sem gravidade em nenhum momento. */
    @Override
    protected float func_70185_h() { return 0.0F; }

    // -------------------------------------------------------------------------
    // Loop principal
    // -------------------------------------------------------------------------

    @Override
    public void func_70071_h_()
    {
        // The parent update runs first; in orbit mode any movement it made is overwritten when the
        // projectile is pinned back to the summoner.
        super.func_70071_h_();

        // ── Modo órbita ───────────────────────────────────────────────────────
        if (this.orbiting)
        {
            // A missing summoner, or one whose field_70128_L flag is set, ends the orbiting
            // projectile at once, because there is nothing left to follow.
            if (this.summoner == null || this.summoner.field_70128_L)
            {
                this.func_70106_y();
                return;
            }

            this.func_70107_b(
                    this.summoner.field_70165_t,
                    this.summoner.field_70163_u + this.summoner.field_70131_O + ORBIT_Y_OFFSET,
                    this.summoner.field_70161_v);

            // Zera velocidade enquanto orbita
            this.field_70179_y = this.field_70181_x = this.field_70159_w = 0.0;
            return;
        }

        // ── Modo vôo ──────────────────────────────────────────────────────────
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= this.maxAge)
        {
            this.func_70106_y();
        }
    }

    // -------------------------------------------------------------------------
    // Colisão (dano, explode e some)
    // -------------------------------------------------------------------------

    @Override
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Impacts are resolved only on the server, so the client copy never deals damage or
        // explodes.
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g != null
                    && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
                float Damage = this.daninho;

                // Direct damage needs motion on all three axes and a target other than the
                // summoner; hitting the summoner does nothing in this method.
                if (Math.abs(this.field_70159_w) > 0.0
                        && Math.abs(this.field_70181_x) > 0.0
                        && Math.abs(this.field_70179_y) > 0.0
                        && this.summoner != (EntityLivingBase) par1MovingObjectPosition.field_72308_g)
                {
                    if (this.func_85052_h() instanceof EntityPlayer)
                    {
                        par1MovingObjectPosition.field_72308_g.func_70097_a(
                                DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
                    }
                    else
                    {
                        par1MovingObjectPosition.field_72308_g.func_70097_a(
                                DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
                    }

                    this.explosao();
                    this.func_70106_y();
                }
            }

            // A block hit (no entity) with motion on every axis also blasts and removes the
            // projectile; a hit on a non-living entity matches neither branch and is ignored.
            if (Math.abs(this.field_70159_w) > 0.0
                    && Math.abs(this.field_70181_x) > 0.0
                    && Math.abs(this.field_70179_y) > 0.0
                    && par1MovingObjectPosition.field_72308_g == null)
            {
                this.explosao();
                this.func_70106_y();
            }
        }
    }

    // -------------------------------------------------------------------------
    // Explosão
    // -------------------------------------------------------------------------

    protected void explosao()
    {
        // With no summoner there is no blast and no area damage, although the impact handler still
        // removes the projectile.
        if (!this.field_70170_p.field_72995_K && this.summoner != null)
        {
            // Explosion of strength explosionRadius (4), attributed to func_85052_h(); both flags
            // are false, in line with the class note that blocks are not destroyed.
            this.field_70170_p.func_72885_a(
                    this.func_85052_h(),
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    this.explosionRadius, false, false);

            float Damage = this.daninho;

            // The damage box is the projectile's own bounding box grown by explosionRadius + 1 on
            // each axis, which is 5 blocks beyond each face with the default radius of 4.
            AxisAlignedBB area = this.field_70121_D.func_72314_b(
                    this.explosionRadius + 1,
                    this.explosionRadius + 1,
                    this.explosionRadius + 1);

            List<EntityLivingBase> entities =
                    this.field_70170_p.func_72872_a(EntityLivingBase.class, area);

            for (EntityLivingBase entity : entities)
            {
                // Every living entity in the box except the summoner takes the full daninho
                // damage, with no falloff by distance.
                if (entity != (Object) this && entity != this.summoner)
                {
                    entity.func_70097_a(
                            DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Outros
    // -------------------------------------------------------------------------

    @Override
    public boolean func_70067_L() { return false; }

    /**
     * Any attack on the projectile is discarded: the method returns false without changing any
     * state.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    @Override
    protected void func_70088_a() { }

    public boolean isInvulnerable() { return true; }

    public void setInvulnerable(boolean invulnerable) { }
}
