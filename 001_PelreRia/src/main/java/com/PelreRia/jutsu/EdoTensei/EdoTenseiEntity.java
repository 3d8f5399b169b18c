/*
 * Places a summoned figure in front of a living caster and keeps it there until it expires. The
 * caster constructor projects a point along the caster's look vector and drops it onto the first
 * non-air block found within three blocks below. It also stores the caster's yaw in rota, which
 * the spawn-data methods carry to the client copy. Each tick the update removes it on the server
 * when it has no shooter or after 300 ticks, and lifts it 0.1 per tick while its position lies
 * inside a non-air block. The remaining overrides make it invulnerable and visible at any
 * distance.
 */
package com.PelreRia.jutsu.EdoTensei;

import com.PelreRia.jutsu.EntityJutsuBase;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EdoTenseiEntity extends EntityJutsuBase implements IThrowableEntity, IEntityAdditionalSpawnData, IEntitySelector, IProjectile
{
    // Privados
    // ------------------
	private static final String __OBFID = "CL_00001728";
    private int explosionRadius;
    private int ticksInGround;
    private boolean inGround;
    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Caster yaw captured at spawn; writeSpawnData and readSpawnData copy it so both sides hold
     * the same value.
     */
    private float rota;
    /**
     * Width and height kept in fields so the tick update can apply the same size again on tick 1.
     */
    private float larguraH;
    private float alturaH;
    
    // Constructors
    // ------------------
    
    public EdoTenseiEntity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.larguraH = 1.2F;
        this.alturaH = 2.5F;
        this.func_70105_a(this.larguraH, alturaH);
        this.inGround = false;
        // -1 marks that no block has been sampled yet; the tick update overwrites all three each
        // tick.
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
    }

    public EdoTenseiEntity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
    	super(Par5EntityLivingBase.field_70170_p);
    	this.inGround = false;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
    	
    	this.field_70155_l = 10.0D;
        this.larguraH = 1.2F;
        this.alturaH = 2.5F;
        this.func_70105_a(larguraH, alturaH);
        // shootingEntity must be non-null, since the tick update removes the entity on the server
        // when it is null.
        this.shootingEntity = Par5EntityLivingBase;

        // Example: a caster 0.6 wide gives d8 = 1.6, so looking straight along +z puts the point
        // 1.6 blocks ahead, and y starts 55% of the caster's height above its feet, +0.99 for a
        // height of 1.8.
        double d8 = Par5EntityLivingBase.field_70130_N + 1;
        Vec3 vec3 = Par5EntityLivingBase.func_70676_i(1);
        double x = Par5EntityLivingBase.field_70165_t + vec3.field_72450_a * d8;
        double y = Par5EntityLivingBase.field_70163_u + vec3.field_72448_b * d8 + (double)(Par5EntityLivingBase.field_70131_O * 0.55F);
        double z = Par5EntityLivingBase.field_70161_v + vec3.field_72449_c * d8;
        int spot = -1;
        //search up to three blocks downward for a non-air block to stand on
        int checked = 0;
        // Rows (int)y, (int)y-1 and (int)y-2 are tried, and any block whose name contains "air"
        // counts as empty. The first other row sets y to the row above it, so a hit at row 63
        // gives y = 64. If all three rows are air, y keeps its unrounded value.
        for (int i = (int)y; spot == -1 && checked < 3; i--, checked++)
        {
            String blockName = Par5EntityLivingBase.field_70170_p.func_147439_a((int)Math.floor(x), i, (int)Math.floor(z)).func_149739_a().toLowerCase();
            if (!blockName.contains("air"))
            {
                spot = i+1;
                y = spot;
            }
        }

        // Yaw and pitch copy the caster's, so the entity faces the caster's heading.
        this.func_70012_b(x, y, z, Par5EntityLivingBase.field_70177_z, Par5EntityLivingBase.field_70125_A);
        this.rota = Par5EntityLivingBase.field_70177_z;
    }

    public void setPositionAndRotation(double offsetX, double offsetY, double offsetZ, float rotationYawOffset)
    {
        // Moves relative to the current position and turns relative to the current yaw, leaving
        // pitch as is; offsets (0, 1, 0) with 90 raise it one block and add 90 degrees of yaw.
        double x = this.field_70165_t + offsetX;
        double y = this.field_70163_u + offsetY;
        double z = this.field_70161_v + offsetZ;
        float rotationYaw = this.field_70177_z + rotationYawOffset;

        this.func_70012_b(x, y, z, rotationYaw, this.field_70125_A);
    }

    @Override
    public boolean func_82704_a(Entity var1)
    {
        // Rejects every entity passed to this selector.
        return false;
    }

    /**
     * Throw headings are ignored, so this call gives the entity no velocity.
     */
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
        // Position and rotation from the server are applied directly; the step count par9 is not
        // used for smoothing.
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
    	// The stored size is applied again on tick 1.
    	if(field_70173_aa == 1) func_70105_a(larguraH, alturaH);
    	// Past 300 ticks the entity is marked for removal, but the rest of this tick still runs.
    	if(field_70173_aa > 300) this.func_70106_y();

        super.func_70071_h_();
        // Math.floor rather than a cast, so negative coordinates map to the block they lie in:
        // -0.5 gives -1.
        xTile = (int)Math.floor(field_70165_t);
        yTile = (int)Math.floor(field_70163_u);
        zTile = (int)Math.floor(field_70161_v);
        Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

        // Only non-air blocks are tested. Bounds are taken at xTile/yTile/zTile, the block the
        // entity is standing in.
        if (block.func_149688_o() != Material.field_151579_a)
        {
            block.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);

            // inGround becomes true only when the block's collision box contains the exact
            // position; only the branch below clears it.
            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
            {
                inGround = true;
            }
        }

        if (inGround)
        {
            // While stuck, y rises 0.1 per tick until the block at the floored position is air by
            // material or name. A position 0.35 into the top of a full block clears after about 4
            // ticks.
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
            // When not stuck, the current position is applied again and block collision handling
            // runs.
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            this.doBlockCollisions();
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
		// No thrower is reported even though shootingEntity is set, and setThrower ignores its
		// argument.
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
		// Invulnerability is fixed, because setInvulnerable below ignores its argument.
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
	
	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public float func_70111_Y() {
		return 0.1F;
	}
	
	public AxisAlignedBB func_70114_g(Entity p_70114_1_)
    {
        // Every other entity is handed this entity's own current box.
        return this.func_70046_E();
    }
	
	public AxisAlignedBB func_70046_E()
    {
        return this.field_70121_D;
    }
	
	public void writeSpawnData(ByteBuf data)
	{
	    // readSpawnData reads back exactly one float, so the two methods must keep the same fields
	    // in the same order.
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
