/*
 * Defines a full-cube block that carries a TileEntityObjGedoMazo and returns -1 from
 * func_149645_b. Its collision box is the unit cube set in the constructor, shifted to the block's
 * position and added to the caller's list only where it meets the mask. When a player places it,
 * the player's yaw is turned into one of four metadata codes (2–5) and written to the world.
 * Harvesting depends on the player's field_75098_d capability flag, and func_149712_f returns 0.0F
 * at every position.
 */
package com.PelreRia.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockObjGedoMazo extends Block 
{
    /**
     * Nothing in this class assigns a value; the field is public and static, so code elsewhere can
     * set it.
     */
    public static int renderID;

    /**
     * Bounds of a whole unit cube, shared by the constructor and func_149668_a, so changing them
     * changes the block bounds and the collision box together.
     */
    private static final float MIN_X = 0.0F;
    private static final float MIN_Y = 0.0F;
    private static final float MIN_Z = 0.0F;

    private static final float MAX_X = 1.0F;
    private static final float MAX_Y = 1.0F;
    private static final float MAX_Z = 1.0F;

    public BlockObjGedoMazo() {
        super(Material.field_151576_e);

		this.func_149663_c("blocoObjGedoMazo");
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
        this.func_149672_a(field_149769_e);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_149676_a(MIN_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MAX_Z);
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityObjGedoMazo();
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() { return false; }

    @Override
    public boolean func_149686_d() { return false; }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Adds the block coordinates to the bounds; the block at (3, 64, -2) gets a box from (3,
        // 64, -2) to (4, 65, -1).
        return AxisAlignedBB.func_72330_a(x + MIN_X, y + MIN_Y, z + MIN_Z, x + MAX_X, y + MAX_Y, z + MAX_Z);
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity ent) {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);
        // A null box, or one outside the query mask, adds nothing to the list.
        if (box != null && mask.func_72326_a(box)) {
            list.add(box);
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        if (placer instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) placer;
            // Quarters the yaw and rounds to the nearest quarter; & 3 wraps negative and over-360
            // yaws into 0–3. Yaw -90 gives -1 + 0.5 = -0.5, floored to -1, and -1 & 3 = 3, so meta
            // becomes 4; yaw 400 gives 4.94, floored to 4, and 4 & 3 = 0, so meta becomes 2.
            int dir = MathHelper.func_76128_c((double)(player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
            int meta;
            switch (dir) {
                case 0: meta = 2; break;
                case 1: meta = 5; break;
                case 2: meta = 3; break;
                case 3: meta = 4; break;
                default: meta = 3;
            }
            // Only player placers reach this write; for any other placer this method leaves the
            // metadata untouched.
            world.func_72921_c(x, y, z, meta, 2);
        }
    }

    @Override
    public boolean canHarvestBlock(EntityPlayer player, int metadata) {
        // Harvest succeeds only when the player's field_71075_bZ.field_75098_d flag is true.
        return player.field_71075_bZ.field_75098_d;
    }

    @Override
    public float func_149712_f(World world, int x, int y, int z) {
        return 0.0F;
    }
}
