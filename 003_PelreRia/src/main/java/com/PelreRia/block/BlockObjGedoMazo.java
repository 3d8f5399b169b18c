/*
 * Makes a single-cell block whose look, per its own comment, comes only from a tile entity
 * renderer. Every cell gets a TileEntityObjGedoMazo, whatever its metadata. When a player places
 * it, the yaw is rounded to one of four quarter turns and stored as metadata 2, 5, 3 or 4, the
 * same mapping BlockObjTrophi uses and RenderBlockObjTrophi turns into a rotation. Collision is a
 * unit box built from the MIN and MAX constants. Harvesting follows the player's field_75098_d
 * flag.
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

public class BlockObjGedoMazo extends Block {

    public static int renderID;

    /**
     * These offsets are added to the block coordinates in func_149668_a. Changing them reshapes
     * the collision box, not the model.
     */
    private static final float MIN_X = 0.0F;
    private static final float MIN_Y = 0.0F;
    private static final float MIN_Z = 0.0F;
    private static final float MAX_X = 1.0F;
    private static final float MAX_Y = 1.0F;
    private static final float MAX_Z = 1.0F;

    public BlockObjGedoMazo() {
        super(Material.field_151576_e);
        func_149663_c("blocoObjGedoMazo");
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(field_149769_e);
        func_149647_a(CreativeTabs.field_78030_b);

        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        // Returns true for any metadata, so each placed cell has its own TileEntityObjGedoMazo.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityObjGedoMazo();
    }

    @Override
    public int func_149645_b() {
        // Renderização totalmente via TESR.
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + MIN_X, y + MIN_Y, z + MIN_Z, x + MAX_X, y + MAX_Y, z + MAX_Z);
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);
        // Adds the box only when it overlaps the query mask.
        if (box != null && mask.func_72326_a(box)) {
            list.add(box);
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // When the placer is not a player, the method returns early and never writes the facing
        // metadata.
        if (!(placer instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) placer;
        // Same quarter-turn rounding as the other blocks. For example, yaw 180 gives floor(2.5) =
        // 2, which becomes metadata 3.
        int dir = MathHelper.func_76128_c((double) (player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        int meta;

        switch (dir) {
            case 0:
                meta = 2;
                break;
            case 1:
                meta = 5;
                break;
            case 2:
                meta = 3;
                break;
            case 3:
                meta = 4;
                break;
            // Unreachable after & 3, since dir is always 0 to 3.
            default:
                meta = 3;
                break;
        }
        world.func_72921_c(x, y, z, meta, 2);
    }

    @Override
    public boolean canHarvestBlock(EntityPlayer player, int metadata) {
        return player.field_71075_bZ.field_75098_d;
    }

    @Override
    public float func_149712_f(World world, int x, int y, int z) {
        return -1.0F;
    }
}
