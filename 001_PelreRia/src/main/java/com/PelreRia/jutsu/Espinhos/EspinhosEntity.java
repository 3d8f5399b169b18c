/*
 * Spawns a damaging area in front of a living caster that hurts nearby living entities at a fixed
 * interval until it expires. The caster constructor records the summoner and the damage amount,
 * and projects a point along the caster's look. It then drops that point onto the first non-air
 * block within three below and keeps the caster's yaw for the client through spawn data. Each tick
 * the update removes it on the server without a shooter or at maxAge, calls danoArea every tenth
 * tick, and lifts it while its position is inside a block.
 */
package com.PelreRia.jutsu.Espinhos;

import com.PelreRia.jutsu.EntityJutsuBase;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EspinhosEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile
{
    // Publicos
    // ------------------
	
	public EntityLivingBase summoner;
	/**
	 * Lifetime in ticks; the update marks the entity for removal once the tick count reaches it.
	 */
	public int maxAge = 300;
	/**
	 * Damage given to each target on every danoArea call.
	 */
	public float daninho;

    // Privados
    // ------------------
	private static final String __OBFID = "CL_00001728";
    /**
     * Amount the box grows on every axis when searching for targets; only the caster constructor
     * sets it, to 1.
     */
    private int explosionRadius;
    private int ticksInGround;
    private boolean inGround;
    private int xTile;
    private int yTile;
    private int zTile;
    private float rota;
    private float larguraH;
    private float alturaH;
    
    // Constructors
    // ------------------
    
    public EspinhosEntity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        // The world-only constructor uses 3 by 4.5, while the caster constructor uses 1.5 by 1.5.
        this.larguraH = 3F;
        this.alturaH = 4.5F;
        this.func_70105_a(this.larguraH, alturaH);
        this.inGround = false;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
    }

    public EspinhosEntity(World Par4World, EntityLivingBase Par5EntityLivingBase, float dan)
    {
    	super(Par5EntityLivingBase.field_70170_p);
    	summoner = Par5EntityLivingBase;
        this.explosionRadius = 1;
        this.daninho = dan;
        this.maxAge = 300;
        this.inGround = false;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
    	
    	this.field_70155_l = 10.0D;
        this.larguraH = 1.5F;
        this.alturaH = 1.5F;
        this.func_70105_a(larguraH, alturaH);
        this.shootingEntity = Par5EntityLivingBase;

        // Example: a caster 0.6 wide gives d8 = 1.6, so the point sits 1.6 blocks along the look
        // vector, raised 55% of the caster's height.
        double d8 = Par5EntityLivingBase.field_70130_N + 1;
        Vec3 vec3 = Par5EntityLivingBase.func_70676_i(1);
        double x = Par5EntityLivingBase.field_70165_t + vec3.field_72450_a * d8;
        double y = Par5EntityLivingBase.field_70163_u + vec3.field_72448_b * d8 + (double)(Par5EntityLivingBase.field_70131_O * 0.55F);
        double z = Par5EntityLivingBase.field_70161_v + vec3.field_72449_c * d8;
        int spot = -1;
        //search up to three blocks downward for a non-air block to stand on
        int checked = 0;
        // Tries rows (int)y down to (int)y-2; the first block whose name lacks "air" sets y one
        // row above it, otherwise y stays unrounded.
        for (int i = (int)y; spot == -1 && checked < 3; i--, checked++)
        {
            String blockName = Par5EntityLivingBase.field_70170_p.func_147439_a((int)Math.floor(x), i, (int)Math.floor(z)).func_149739_a().toLowerCase();
            if (!blockName.contains("air"))
            {
                spot = i+1;
                y = spot;
            }
        }

        this.func_70012_b(x, y, z, Par5EntityLivingBase.field_70177_z, Par5EntityLivingBase.field_70125_A);
        this.rota = Par5EntityLivingBase.field_70177_z;
    }

    @Override
    public boolean func_82704_a(Entity var1)
    {
        return false;
    }

    @Override
    public void func_70186_c(double par1, double par3,
            double par5, float par7, float par8)
    {
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(16, Integer.valueOf(0));
    }

    @SideOnly(Side.CLIENT)
    public void func_70056_a(double par1, double par3, double par5, float par7, float par8, int par9)
    {
        this.func_70107_b(par1, par3, par5);
        this.func_70101_b(par7, par8);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double par1, double par3, double par5)
    {
    }

    public void func_70071_h_()
    {
    	// Remove the entity on the server if the shooting entity is missing.
    	if (!field_70170_p.field_72995_K && shootingEntity == null) this.func_70106_y();
    	if(field_70173_aa == 1) func_70105_a(larguraH, alturaH);
    	// Uses >= rather than >, so with maxAge 300 removal is flagged at tick 300, and the damage
    	// check below still runs on that tick.
    	if(field_70173_aa >= maxAge) this.func_70106_y();
    	// Fires on every tick count divisible by 10, including 0, so a target that stays in range
    	// is hit once per 10 ticks.
    	if(field_70173_aa % 10 == 0) danoArea();

        super.func_70071_h_();
        xTile = (int)Math.floor(field_70165_t);
        yTile = (int)Math.floor(field_70163_u);
        zTile = (int)Math.floor(field_70161_v);
        Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

        // Same test as in the update above: inGround is set only when the block's collision box
        // contains the exact position.
        if (block.func_149688_o() != Material.field_151579_a)
        {
            block.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
            {
                inGround = true;
            }
        }

        if (inGround)
        {
            // While stuck, the entity rises 0.1 per tick until the block at the floored position
            // is air by material or name, then the flag and counter reset.
            if(block.func_149688_o() != Material.field_151579_a && !block.func_149739_a().toLowerCase().contains("air"))
            {
                ticksInGround++;
                this.field_70163_u+=0.1F;
            }
            else
            {
                inGround = false;
                ticksInGround = 0;
            }
        }
        else
        {
            // When not stuck, the position is applied again and block collision handling runs.
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            this.doBlockCollisions();
        }
    }
    
    protected void danoArea()
    {
        // Runs only on the server, and only when a summoner is set.
        if (!this.field_70170_p.field_72995_K && this.summoner != null)
        {
        	float Damage = this.daninho;

        	// Example: the 1.5 by 1.5 box grown by 1 on each side becomes 3.5 wide, 3.5 deep and
        	// 3.5 tall.
        	AxisAlignedBB area = field_70121_D.func_72314_b(explosionRadius,explosionRadius,explosionRadius);
            // Collects every living entity whose box intersects the grown area.
            List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class,area);
            
        	// The entity itself and the summoner are skipped. Every other target takes daninho
        	// damage from a source built from this entity and the summoner.
        	for(EntityLivingBase entity : entities) if(entity != (Object)this && entity != summoner)
        		entity.func_70097_a(DamageSource.func_76356_a(this, summoner), Damage);
        }
    }
    
    /**
     * Returns the yaw stored at spawn
     */
    public float getrota()
    {
        return this.rota;
    }
    
    @Override
	public Entity getThrower() {
		// No thrower is reported even though shootingEntity and summoner are set.
		return null;
	}

	@Override
	public void setThrower(Entity entity) {		
	}
	
	/**
	 * Always renders, regardless of distance.
	 */
	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 par1Vec3)
	{
	    return true;
	}

	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared()
	{
	    // 65536 is 256 squared, a 256-block radius.
	    return 65536.0D;
	}
	
	@Override
	public boolean func_70112_a(double par1)
	{
	    return true;
	}
	
	private void doBlockCollisions()
	{
		func_145775_I();
	}

	public boolean isInvulnerable() {
		// Invulnerability is fixed, because setInvulnerable ignores its argument.
		return true;
	}
	
	public void setInvulnerable(boolean par1)
    {
    }
	
	@Override
	protected boolean func_70041_e_() {
		return false;
	}
	
	@Override
	public void func_70100_b_(EntityPlayer e) {
	}
	
	public void writeSpawnData(ByteBuf data)
	{
	    // readSpawnData reads back exactly this one float, so the two methods must keep the same
	    // order.
	    data.writeFloat(rota);
	}

	public void readSpawnData(ByteBuf data)
	{
	    rota = data.readFloat();
	}

	@Override
	public boolean func_70075_an()
	{
	    return false;
	}
}
