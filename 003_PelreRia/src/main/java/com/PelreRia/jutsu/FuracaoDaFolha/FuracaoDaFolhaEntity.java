/*
 * Invisible, collision-free area burst: it is placed on its summoner with no motion and no
 * gravity. On the server it damages, once, each living entity other than the summoner that lies
 * within RADIUS of its tiny box, and it removes itself a tick later. Impacts, incoming damage and
 * collisions are all ignored, so its only effect is that single area hit.
 */
package com.PelreRia.jutsu.FuracaoDaFolha;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class FuracaoDaFolhaEntity extends EntityThrowable  {

	private static final float RADIUS = 4.0f;

    public float daninho;
    public EntityLivingBase summoner;

	public FuracaoDaFolhaEntity(final World par1World) {
        super(par1World);
        this.field_70145_X = true;
    }

    public FuracaoDaFolhaEntity(final World par1World, final EntityLivingBase summoner, final float dan) {
        super(par1World, summoner);

        this.daninho = dan;
        this.summoner = summoner;
        this.field_70145_X = true;
        this.func_70105_a(0.1f, 0.1f);

        // centraliza no player (REMOTE + SERVER)
        this.func_70107_b(
                summoner.field_70165_t,
                summoner.field_70163_u,
                summoner.field_70161_v
        );

        // trava completamente a parábola
        this.field_70181_x = 0.0D;
        this.field_70159_w = 0.0D;
        this.field_70179_y = 0.0D;
    }

    @Override
	protected float func_70185_h() {
        return 0.0f;
    }
	
	@Override
    public void func_70071_h_() {

        // executa dano SOMENTE no servidor
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa == 1) {
            this.applyAreaDamage();
        }

        // remove logo após aplicar o dano
        if (this.field_70173_aa >= 2) {
            this.func_70106_y();
        }

        // The age checks above run before super.func_70071_h_, so the hit fires only on the one
        // tick when the age equals 1, and removal follows as soon as the age reaches 2.
        super.func_70071_h_();
    }

    private void applyAreaDamage() {

        // Growing the 0.1-block box by 4 on every side gives an 8.1-block cube around the
        // summoner's position.
        AxisAlignedBB area = this.field_70121_D.func_72314_b(RADIUS, RADIUS, RADIUS);

        List<EntityLivingBase> targets =
                this.field_70170_p.func_72872_a(EntityLivingBase.class, area);

        for (EntityLivingBase target : targets) {
            if (target != this.summoner) {
                // Damage is attributed to this entity with its thrower as the indirect source,
                // while the exclusion above compares against the summoner field.
                target.func_70097_a(
                        DamageSource.func_76356_a(this, this.func_85052_h()),
                        this.daninho
                );
            }
        }
    }

    @Override
    protected void func_70184_a(final MovingObjectPosition movingobjectposition) {
        // nunca colide
    }

    @Override
	public boolean func_70067_L() {
        return false;
    }

    @Override
	public boolean func_70097_a(final DamageSource damagesource, final float i) {
        return false;
    }

	public boolean isInvulnerable() {
        return true;
    }

	public void setInvulnerable(boolean invulnerable) {
	}
	
	@Override
	protected void func_70088_a() {
		
	}

}
