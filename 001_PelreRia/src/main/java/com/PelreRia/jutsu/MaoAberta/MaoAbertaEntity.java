/*
 * A projectile that flies straight unless a gravity value is set and damages a living entity it
 * hits. It is removed on that hit or on a hit with no entity, such as a block. The thrower
 * constructor scales the aimed velocity separately per axis. It refuses damage, is not collidable
 * and despawns after 200 ticks.
 */
package com.PelreRia.jutsu.MaoAberta;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class MaoAbertaEntity extends EntityThrowable
{
    private int explosionRadius = 2;
    private static final String __OBFID = "CL_00001728";
	public float daninho;
	private int ticksInGround;
    
    private float grav;

    public MaoAbertaEntity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 0.7D;
        this.field_70181_x *= 0.7D;
        this.field_70179_y *= 0.7D;
        float f = 0.4F;
        // The world-only constructor gives a hitbox of 1.3125 per side.
        this.func_70105_a(1.05F * 1.25F, 1.05F * 1.25F);
    }

    public MaoAbertaEntity(World Par4World, EntityLivingBase Par5EntityLivingBase, float dan,
    float motX, float motY, float motZ)
    {
        super(Par4World, Par5EntityLivingBase);
        // Each axis of the aimed velocity gets its own factor; e.g. motX 0.5 halves X speed and 0
        // stops that axis.
        this.field_70159_w *= (double) motX;
        this.field_70181_x *= (double) motY;
        this.field_70179_y *= (double) motZ;
        this.daninho = dan;
        this.grav = 0.0f;
    }

	public float func_70185_h(){
        return this.grav;
    }
    
    public void setGravityVelocity(float par1)
    {
        this.grav = par1;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Lifetime cap: removed at 200 ticks even if still flying.
        if(this.field_70173_aa >= 200){
        	func_70106_y();
        }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
    	if (!this.field_70170_p.field_72995_K){
            // Only living entities take damage, with the projectile as direct and the thrower as
            // indirect source.
            if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
            	float Damage = this.daninho;
            	if (this.func_85052_h() instanceof EntityPlayer){
                	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
            	}else{
                	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
            	}
                this.func_70106_y();
            }
            // A hit with no entity, such as a block, removes the projectile; a non-living entity
            // hit matches neither branch and leaves it flying.
            if(par1MovingObjectPosition.field_72308_g == null){
                this.func_70106_y();
            }
    	}
    }

	
	/**
	 * Refuses all damage; with no collision below, nothing can stop it but an impact or the tick
	 * cap.
	 */
	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
	{
		return false;
	}
	
	@Override
	public boolean func_70067_L(){
		return false;
	}
	

	@Override
    protected void func_70088_a()
    {}
	
	public boolean isInvulnerable()
    {
        return true;
    }

    public void setInvulnerable(boolean p_82343_1_)
    {
        ;
    }
	
}
