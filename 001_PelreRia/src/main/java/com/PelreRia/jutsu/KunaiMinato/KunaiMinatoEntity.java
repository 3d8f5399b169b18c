/*
 * A thrown kunai that flies straight unless a gravity value is set, damages the first living
 * entity it hits and, on its first impact of any kind, teleports the throwing server player to
 * where the kunai is. An entity hit deals damage, teleports the thrower, then removes the kunai. A
 * block hit teleports the thrower, then pins the kunai just outside the struck face with zero
 * motion, and KunaiMinatoRender reads that zero motion to freeze its pose. canTP makes the
 * teleport one-shot, and the kunai refuses damage, is not collidable and despawns after 200 ticks.
 */
package com.PelreRia.jutsu.KunaiMinato;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class KunaiMinatoEntity extends EntityThrowable
{
    private int explosionRadius;
    private static final String __OBFID = "CL_00001728";
	/**
	 * Damage dealt to a living entity on impact, set by the thrower constructor.
	 */
	public float daninho;
	private int ticksInGround;
	/**
	 * Last render yaw and pitch, written by the renderer while the kunai moves and reused once it
	 * stops.
	 */
	public float prevY = 0;
	public float prevP = 0;
    
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    
    private float grav;
    
    /**
     * Per-axis distance the kunai is pushed out from a struck block face, so it rests just outside
     * the block rather than inside it.
     */
    public double offSetGroundX = 0.01D;
    public double offSetGroundY = 0.01D;
    public double offSetGroundZ = 0.01D;
    
    /**
     * Set true only by the thrower constructor; the world-only constructor leaves it false, so
     * such a kunai never teleports anyone.
     */
    public boolean canTP;

    public KunaiMinatoEntity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.explosionRadius = 2;
        this.field_70159_w *= 0.7D;
        this.field_70181_x *= 0.7D;
        this.field_70179_y *= 0.7D;
        float f = 0.4F;
        this.func_70105_a(0.2F, 0.2F);
    }

    public KunaiMinatoEntity(World Par4World, EntityLivingBase Par5EntityLivingBase, float dan)
    {
        // The superclass aims the velocity from the thrower, then each axis is cut to 70 percent;
        // grav starts at zero so the path has no drop.
        super(Par4World, Par5EntityLivingBase);
        this.explosionRadius = 2;
        this.field_70159_w *= 0.7D;
        this.field_70181_x *= 0.7D;
        this.field_70179_y *= 0.7D;

        this.daninho = dan;
        this.grav = 0.0f;
        this.canTP = true;
    }

	/**
	 * Returned as the per-tick downward pull on the projectile; zero unless setGravityVelocity
	 * changes it.
	 */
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
        // Lifetime cap: at 200 ticks the kunai is removed whether it is flying or stuck in a
        // block.
        if(this.field_70173_aa >= 200){
        	func_70106_y();
        }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
    	// Impact handling runs only on the server; the client just shows the positions it is sent.
    	if (!this.field_70170_p.field_72995_K){
            if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
            	float Damage = this.daninho;
            	if (this.func_85052_h() instanceof EntityPlayer){
                	// The kunai is the direct source and the thrower the indirect one, for daninho
                	// damage.
                	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
            	}else{
                	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
            	}
            	// Teleporting before removal means the kunai's position is still the hit point.
            	hiraishin();
                this.func_70106_y();
            }else if(par1MovingObjectPosition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK){
             	hiraishin();
            	 
             	// stop projectile motion
             	this.grav = 0.0f;
            	
            	double hitX = par1MovingObjectPosition.field_72307_f.field_72450_a;
            	double hitY = par1MovingObjectPosition.field_72307_f.field_72448_b;
            	double hitZ = par1MovingObjectPosition.field_72307_f.field_72449_c;
            	double adjustedX = hitX; double adjustedY = hitY; double adjustedZ = hitZ;

            	// Sides 0 to 5 pair up per axis, the even side pushing toward negative and the odd
            	// toward positive; e.g. a hit on side 1 at y 64.0 leaves the kunai at 64.01.
            	int sideHit = par1MovingObjectPosition.field_72310_e;
            	switch (sideHit) {
            	case 0:
            		adjustedY = hitY - offSetGroundY; 
            		break;
            	case 1:
            		adjustedY = hitY + offSetGroundY;        		
            		break;
            	case 2: 
            		adjustedZ = hitZ - offSetGroundZ;        		
            		break;
            	case 3: 
            		adjustedZ = hitZ + offSetGroundZ;        
            		break;
            	case 4: 
            		adjustedX = hitX - offSetGroundX;
            		break;
            	case 5: 
            		adjustedX = hitX + offSetGroundX;
            		break;
            	default:
            		break;
            	}
            	
            	// stuck, not moving.
            	this.func_70107_b(adjustedX, adjustedY, adjustedZ);
            	// Zero motion is what the renderer checks to keep the kunai's last orientation.
            	this.field_70159_w = 0D; this.field_70181_x = 0D; this.field_70179_y = 0D;
            }
    	}
    }

	public void hiraishin(){
    	// Teleport needs the server side, a server-player thrower, canTP still set, an open
    	// connection channel and the thrower in the same world as the kunai.
    	if (!this.field_70170_p.field_72995_K && this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP && canTP) {
    		EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();
    		
    		if(entityplayermp.field_71135_a.func_147362_b().func_150724_d()	    		
    				&& entityplayermp.field_70170_p == this.field_70170_p){
    			
		        // Listeners may cancel the teleport or change its target; 5.0 is the damage value
		        // the event carries.
		        EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F);
		
		        if (!MinecraftForge.EVENT_BUS.post(event)){
		        	// A riding thrower is dismounted first so the player itself is moved.
		        	if(this.func_85052_h().func_70115_ae())this.func_85052_h().func_70078_a(null);
		        	
		        	double targetX = event.targetX;
		        	double targetY = event.targetY;
		        	double targetZ = event.targetZ;
		        	
		        	// If the floored target block is opaque the player goes one block up; e.g.
		        	// target (10.3, 64.0, -2.7) checks block (10, 64, -3) and lands at y 65.0.
		        	if(field_70170_p.func_147439_a((int)Math.floor(targetX),(int)Math.floor(targetY),(int)Math.floor(targetZ)).func_149662_c()) targetY++;
		        	
		        	this.func_85052_h().func_70634_a(targetX, targetY, targetZ);
		        	// Clearing fall distance keeps the jump from causing fall damage on landing.
		        	this.func_85052_h().field_70143_R = 0.0F;
		        }
    		}	
    	}
    	// Cleared whether or not the teleport happened, so only the first impact can try it.
    	this.canTP = false;
    }
	
	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
	{
		// Refuses all damage, so the kunai cannot be knocked out of flight.
		return false;
	}
	
	@Override
	public boolean func_70067_L(){
		// Not collidable, so other entities pass through it instead of bumping or hitting it.
		return false;
	}
	

	@Override
    protected void func_70088_a()
    {}
	
	public boolean isInvulnerable()
    {
        // Always reports invulnerable; setInvulnerable below has no effect.
        return true;
    }

    public void setInvulnerable(boolean p_82343_1_)
    {
        ;
    }
	
}
