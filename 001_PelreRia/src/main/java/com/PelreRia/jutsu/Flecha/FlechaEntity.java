/*
 * Fires a gravity-free arrow at reduced speed that damages the living entity it hits and sticks to
 * the face of any block it strikes. Its impact handler runs only on the server; hitting a
 * non-living entity removes the arrow, and every arrow is removed once it is 200 ticks old. The
 * prevY and prevP fields hold the last drawn yaw and pitch, which the renderer keeps once motion
 * is near zero.
 */
package com.PelreRia.jutsu.Flecha;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class FlechaEntity extends EntityThrowable{

    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int ticksInGround;
    public float daninho;
    public float prevY = 0.0F;
    public float prevP = 0.0F;
    
    /**
     * Block coordinates of the last block hit; -1 until then.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;

    public FlechaEntity(World world){
        super(world);
        this.field_70159_w *= 0.7D;
        this.field_70181_x *= 0.7D;
        this.field_70179_y *= 0.7D;
        float f = 0.4F;
        this.func_70105_a(0.2F, 0.2F);
    }
    
    public FlechaEntity(World world, EntityLivingBase entitylivingbase, float dan){
        super(world, entitylivingbase);
        // The thrower constructor aims along the thrower's look; scaling afterwards slows the
        // launch to 70 percent, e.g. a speed of 1.5 becomes 1.05.
        this.field_70159_w *= 0.7D;
        this.field_70181_x *= 0.7D;
        this.field_70179_y *= 0.7D;
        daninho = dan;
    }

    @Override
    protected float func_70185_h()
    {
        // Zero gravity, so the arrow flies in a straight line and stays put once its motion is
        // zeroed.
        return 0.0F;
    }

	@Override
	public void func_70071_h_(){
	    super.func_70071_h_();
	    if(field_70173_aa >= 200){func_70106_y();}
	    
	}

    @Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition){
        if (!field_70170_p.field_72995_K){
                // Hitting a living entity does not remove the arrow.
                if (movingObjectPosition.field_72308_g != null && movingObjectPosition.field_72308_g instanceof EntityLivingBase){
                        float Damage = daninho;
                        if (func_85052_h() instanceof EntityPlayer){
                                movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Damage);
                        }else{
                                movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), Damage);
                        }
                }else if(movingObjectPosition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK){
                    this.xTile = movingObjectPosition.field_72311_b;
                    this.yTile = movingObjectPosition.field_72312_c;
                    this.zTile = movingObjectPosition.field_72309_d;
                	
                	// Moves the arrow to the exact hit point, then steps it back by 1 percent of
                	// the reversed motion (motion (1,0,0) leaves it 0.01 outside the block) and
                	// zeroes motion so it stays there.
                	this.func_70107_b(movingObjectPosition.field_72307_f.field_72450_a,movingObjectPosition.field_72307_f.field_72448_b,movingObjectPosition.field_72307_f.field_72449_c);
					this.field_70159_w = -this.field_70159_w;
			        this.field_70181_x = -this.field_70181_x;
			        this.field_70179_y = -this.field_70179_y;
			        double d2 = (double) 0.01;
		            this.field_70165_t += field_70159_w * d2;
		            this.field_70163_u += field_70181_x * d2;
		            this.field_70161_v += field_70179_y * d2;
		            this.field_70159_w = 0;
		            this.field_70181_x = 0;
		            this.field_70179_y = 0;
		            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                }else{
                        // Any other hit, such as a non-living entity, removes the arrow.
                        func_70106_y();
                }
        }
	}

	/**
	 * Not collidable, so ray traces and other collisions pass through it.
	 */
	public boolean func_70067_L(){
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Takes no damage from any source.
		return false;
	}

	@Override
	protected void func_70088_a() {
	}
	
	public boolean isInvulnerable()
    {
        return true;
    }
	
	public void setInvulnerable(boolean invulnerable)
    {
    }
}
