/*
 * Places a stationary, wide spike field in front of a living caster and damages other living
 * entities around it on a timer until it expires. The caster constructor snaps the spawn height
 * onto a nearby solid block and records the caster's yaw, which is sent to clients as spawn data.
 * Each tick the update checks the caster reference, the age limit and the ten-tick damage
 * interval, then pushes the entity upward while its position sits inside a solid block. Heading
 * and velocity updates are ignored, so apart from rising out of blocks it stays where it was
 * placed.
 */
package com.PelreRia.jutsu.EspinhosArea;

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

public class EspinhosAreaEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData,IEntitySelector, IProjectile{

    private static final String __OBFID = "CL_00001728";
    /**
     * Margin added on every side of the bounding box when collecting damage targets; 1 for
     * caster-spawned instances, 0 for the world-only constructor.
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
    /**
     * Caster; danoArea does nothing while it is null and never damages it.
     */
    public EntityLivingBase summoner;
    /**
     * Lifetime in ticks; the update removes the entity once its age reaches this.
     */
    public int maxAge = 300;
    /**
     * Damage dealt to each target on every damage pulse.
     */
    public float daninho;

    /**
     * Builds an instance from the world alone, leaving summoner null, so this instance never deals
     * damage itself.
     */
    public EspinhosAreaEntity(World world){
    	super(world);
		larguraH = 9.0F;
		alturaH = 2.0F;
        func_70105_a(larguraH, alturaH);
        this.inGround = false;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
    }

	private void doBlockCollisions()
    {
        this.func_145775_I();
    }
    
    public EspinhosAreaEntity(World world, EntityLivingBase entitylivingbase, float dan){
        super(entitylivingbase.field_70170_p);
        summoner = entitylivingbase;
        explosionRadius = 1;
        daninho = dan;
        maxAge = 300;
        this.inGround = false;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        field_70155_l = 10.0D;
		larguraH = 9.0F;
		alturaH = 2.0F;
        func_70105_a(larguraH, alturaH);
        this.shootingEntity = entitylivingbase;
        // Reach is the caster width plus one, and it scales only the vertical look component, so x
        // and z stay at the caster's own position.
        double reach = (double)(entitylivingbase.field_70130_N + 1.0F);
        double height = (double)entitylivingbase.field_70131_O;
        
        Vec3 rot = entitylivingbase.func_70676_i(1.0F);
            double x= entitylivingbase.field_70165_t ;
            // Example: a caster 1.8 tall and 0.6 wide looking level at posY 64 gives y = 64 + 0 +
            // 0.99 = 64.99, so depth starts at 64.
            double y= entitylivingbase.field_70163_u + rot.field_72448_b * reach + entitylivingbase.field_70131_O * 0.55F;
            double z= entitylivingbase.field_70161_v ;
            int spot = -1;
            int checked = 0;
            int depth = (int)y;
			
            // look up to three blocks down for a non-air block and stand on top of it
            while(spot == -1 && checked < 3){
            	// A block counts as solid when its unlocalized name lacks "air"; on a hit the
            	// entity sits on that block's top face, e.g. depth 63 gives y 64. If none of the
            	// three blocks is solid, y keeps its computed value.
            	if(!entitylivingbase.field_70170_p.func_147439_a((int)Math.floor(x), depth, (int)Math.floor(z)).func_149739_a().toLowerCase().contains("air")){
            		spot = depth + 1;
            		y = spot;
            		break;
            	}
            	checked++;
            	depth--;
            }
            
        func_70012_b(x, y, z, entitylivingbase.field_70177_z, entitylivingbase.field_70125_A);
        // Caster yaw at cast time, sent to clients in writeSpawnData.
        rota = entitylivingbase.field_70177_z;
    	
    }


    public boolean func_82704_a(Entity p_82704_1_)
    {
        return false;
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(16, 0);
    }

    @SideOnly(value=Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements){
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }
    

    @SideOnly(value=Side.CLIENT)
    public void func_70016_h(double x, double y, double z)
    {
    }
    
    /**
     * Throw heading is ignored, so no motion is ever set from it.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy){
    }

    @Override
	public void func_70071_h_(){
        // On the server, an entity with no shooting entity is removed at once.
        if(!field_70170_p.field_72995_K && shootingEntity == null){func_70106_y();}
        if(field_70173_aa == 1){
          func_70105_a(larguraH, alturaH);
        }
        // No early return follows, so the final tick still runs the damage pulse and the block
        // checks.
        if(field_70173_aa >= maxAge){func_70106_y();}
	    // dano
	    
        if(field_70173_aa % 10 == 0){danoArea();}
        super.func_70071_h_();

        this.xTile = (int)Math.floor(this.field_70165_t);
        this.yTile = (int)Math.floor(this.field_70163_u);
        this.zTile = (int)Math.floor(this.field_70161_v);
        Block block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);

        if (block.func_149688_o() != Material.field_151579_a)
        {
            // This reads the stored tile, the block at the current position.
            block.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);

            // inGround is set only when the position lies inside the block's collision box, so a
            // block whose box is null never sets it.
            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))
            {
                this.inGround = true;
            }
        }

        if (this.inGround)
        {
            
            if (block.func_149688_o() != Material.field_151579_a && !block.func_149739_a().toLowerCase().contains("air"))
            {
                // Each tick inside a solid block lifts the entity by 0.1, so a position 0.3 below
                // the block top clears it in about three ticks.
                ++this.ticksInGround;
                // rise out of the block
                this.field_70163_u += 0.1F;
            }
            else
            {
	                // Leaving the solid block resets the count, and the normal position and
	                // collision path runs from the next tick.
	                this.inGround = false;
	                this.ticksInGround = 0;
            }
        }
        else
        {
	        // Setting the same position again rebuilds the bounding box before block collisions
	        // are processed.
	        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	        this.doBlockCollisions();
        }
        
	}

    protected void danoArea(){
        if(!field_70170_p.field_72995_K && summoner != null){
            float Damage = daninho ;
            // With radius 1, the 9 by 2 entity box grows to an 11 by 4 by 11 hit box.
            AxisAlignedBB area = this.field_70121_D.func_72314_b((double)this.explosionRadius, (double)this.explosionRadius, (double)this.explosionRadius);
            List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, area);
            for (EntityLivingBase entity : entities){
                // Every living entity in the box except this one and the caster is hit, with a
                // thrown damage source crediting the caster.
                if (entity != (Object)this && entity != summoner) {
                entity.func_70097_a(DamageSource.func_76356_a(this, this.summoner), Damage);
                }
            }
        }
    }
    public float getrota(){
    	return rota;
    }

	@Override
	public Entity getThrower() {
		return null;
	}

	@Override
	public void setThrower(Entity entity) {		
	}

	@SideOnly(Side.CLIENT)
	public boolean isInRangeToRenderVec3D(Vec3 pos) {
	    return true;
	}

	/**
	 * Large render distance so the entity stays visible from far away.
	 */
	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared() {
		return 256 * 256;
	}
	@Override
	public boolean func_70112_a(double par1)
    {
        // Renders regardless of distance.
        return true;
    }

	public boolean isInvulnerable() {
		return true;
	}

	@Override
	public void func_70100_b_(EntityPlayer e) {
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	public void setInvulnerable(boolean invulnerable) {
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// Only the yaw is written, so readSpawnData must read exactly one float.
		data.writeFloat(rota );
		
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		rota = (float)data.readFloat();
		
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

}
