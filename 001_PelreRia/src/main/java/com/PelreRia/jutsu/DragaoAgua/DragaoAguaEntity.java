/*
 * Straight-flying damaging projectile. On the server, a hit on a living entity other than the
 * summoner damages that entity, runs the explosao splash on nearby living entities except itself
 * and the summoner, and then removes the projectile. A hit with no entity, meaning a block, runs
 * the same splash and removal. The projectile also removes itself once it has existed for 200
 * ticks.
 */
package com.PelreRia.jutsu.DragaoAgua;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class DragaoAguaEntity extends EntityThrowable
{
    private float explosionRadius = 1.5F;
    private int ticksInGround;
    public float daninho;
    /**
     * The caster set by the second constructor. Both damage paths spare it, and while it is null
     * explosao deals nothing, as with the world-only constructor.
     */
    public EntityLivingBase summoner;

	private static final String __OBFID = "CL_00001728";

    public DragaoAguaEntity(World world)
    {
        super(world);
        field_70159_w *= 0.70D;
        field_70181_x *= 0.70D;
        field_70179_y *= 0.70D;
        float scale = 0.40F;
        this.func_70105_a(1.3125F, 1.3125F);
    }

    public DragaoAguaEntity(World world, EntityLivingBase living_Base, float Damage)
    {
        super(world, living_Base);
        // Scales each axis of the velocity set by the thrower constructor to 70 percent, which
        // slows the whole flight.
        field_70159_w *= 0.70D;
        field_70181_x *= 0.70D;
        field_70179_y *= 0.70D;
        this.daninho = Damage;
        this.summoner = living_Base;
    }

    /**
     * With zero gravity the vertical speed never decays, so the projectile keeps a straight line.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
	public void func_70071_h_()
    {
    	super.func_70071_h_();
    	// The tick counter is compared after the parent update, so the projectile lasts 200 ticks,
    	// ten seconds at 20 ticks per second.
    	if(this.field_70173_aa >= 200)
    		this.func_70106_y();
    }

    @Override
	protected void func_70184_a(MovingObjectPosition movingObject)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (movingObject.field_72308_g != null && (movingObject.field_72308_g instanceof EntityLivingBase))
            {
                float Damage = this.daninho;

                // A hit on the summoner deals nothing and leaves the projectile alive, so it keeps
                // flying.
                if (this.summoner != (EntityLivingBase)movingObject.field_72308_g)
                {
                    if (this.func_85052_h() instanceof EntityPlayer)
						movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
                    else
						movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);

                    explosao();
                    this.func_70106_y();
                }
            }
            // Only a hit with no entity reaches this branch. A non-living entity matches neither
            // branch and is ignored.
            if (movingObject.field_72308_g == null)
            {
                explosao();
                this.func_70106_y();
            }
		}
    }

    protected void explosao()
    {
        if (!this.field_70170_p.field_72995_K && this.summoner != null)
        {
            float Damage = this.daninho;
            // Grows the box by 1.5 on every side. For example, a 1.3125 wide box becomes 4.3125
            // wide.
            AxisAlignedBB area = this.field_70121_D.func_72314_b(this.explosionRadius, this.explosionRadius, this.explosionRadius);
            List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);

            // An entity hit directly can also be inside this box, so it gets a second damage call
            // here.
            for (EntityLivingBase entity : entities)
                if (entity != (Object)this && entity != summoner)
                	entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
        }
    }

    @Override
	public boolean func_70067_L()
    {
        return false;
    }

    /**
     * Rejecting all damage keeps attacks from destroying the projectile.
     */
    @Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    @Override
	protected void func_70088_a() {}

    /*
	 * Returns if entity is invulnerable
	 */
	public boolean isInvulnerable(){
		return true;
	}

	/*
	 * Sets whether the entity is invulnerable
	 */
	public void setInvulnerable(boolean invulnerable) {}
}
