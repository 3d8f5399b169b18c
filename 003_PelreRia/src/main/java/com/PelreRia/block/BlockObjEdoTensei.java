/*
 * Makes a block that stands three cells tall. Placement writes a base cell and two cells above it.
 * All three share one metadata layout: the facing sits in the low two bits and the part index (0
 * for the base) in the next two. Only the base cell carries a TileEntityObjEdoTensei, so a click
 * on any part is sent down to it by subtracting the part index from y. Breaking any part removes
 * the other two. Clicking and harvesting depend on the player's field_71075_bZ.field_75098_d flag.
 */
package com.PelreRia.block;

import java.util.ArrayList;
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

/**
 * Bloco base do item Edo Tensei.
 *
 * - Ocupa 3 blocos verticais fisicos.
 * - O bloco inferior guarda o TileEntityObjEdoTensei.
 * - Os blocos de cima chamam este mesmo bloco para propagar clique/quebra.
 */
public class BlockObjEdoTensei extends Block {

    /**
     * Number of stacked cells. Parts are indexed 0..HEIGHT-1, and the two-bit part field allows at
     * most 4.
     */
    public static final int HEIGHT = 3;

    /**
     * The part index is stored above the two facing bits. For example, facing 1 and part 2 give 1
     * | (2 << 2) = 9, and getPart(9) = (9 >> 2) & 3 = 2.
     */
    private static final int PART_SHIFT = 2;
    /**
     * Re-entry guard for func_149749_a. Removing a partner cell calls back into func_149749_a for
     * that cell, and the flag stops that nested call from starting another sweep. It lives on the
     * shared block instance, not on any one cell.
     */
    private boolean removingPartner = false;

    public BlockObjEdoTensei() {
        super(Material.field_151576_e);
        func_149663_c("blocoObjEdoTensei");
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(field_149769_e);
        func_149647_a(CreativeTabs.field_78031_c);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    public static int getPart(int metadata) {
        return (metadata >> PART_SHIFT) & 3;
    }

    public static boolean isBase(int metadata) {
        return getPart(metadata) == 0;
    }

    public static int getFacing(int metadata) {
        return metadata & 3;
    }

    /**
     * Masks the facing to two bits so an out-of-range facing cannot spill into the part field.
     */
    private static int meta(int facing, int part) {
        return (facing & 3) | (part << PART_SHIFT);
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        // Only the part-0 cell gets a tile entity, and the upper cells rely on it through the
        // baseY lookup.
        return isBase(metadata);
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return isBase(metadata) ? new TileEntityObjEdoTensei() : null;
    }

    @Override
    public int func_149645_b() {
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
        // Each of the three cells collides as a full unit cube, so the whole column is solid three
        // cells high.
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) {
            list.add(box);
        }
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        if (!super.func_149742_c(world, x, y, z)) {
            return false;
        }
        // Leaves room for the two upper cells. With a height of 256, y = 254 is rejected (254 >
        // 253), while y = 253 fills cells 253 to 255.
        if (y > world.func_72800_K() - HEIGHT) {
            return false;
        }

        for (int i = 1; i < HEIGHT; i++) {
            Block above = world.func_147439_a(x, y + i, z);
            // A cell above passes only if it is air or its material reports true from
            // func_76222_j.
            if (!above.isAir(world, x, y + i, z)
                    && !above.func_149688_o().func_76222_j()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Rounds the yaw to the nearest quarter turn. Yaw 90 gives floor(1.5) = 1, and yaw -90
        // gives floor(-0.5) = -1, which & 3 turns into 3.
        int facing = MathHelper.func_76128_c((placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        // The base metadata is set before the upper cells exist, so every part carries the same
        // facing.
        world.func_72921_c(x, y, z, meta(facing, 0), 2);

        for (int i = 1; i < HEIGHT; i++) {
            world.func_147465_d(x, y + i, z, this, meta(facing, i), 3);
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (!player.field_71075_bZ.field_75098_d) {
            return false;
        }

        if (!world.field_72995_K) {
            // Works from any part. Clicking part 2 at y = 12 reads the tile entity at y = 10.
            int baseY = y - getPart(world.func_72805_g(x, y, z));
            TileEntity te = world.func_147438_o(x, baseY, z);
            if (te instanceof TileEntityObjEdoTensei) {
                ((TileEntityObjEdoTensei) te).toggleOpen();
            }
        }
        // Returns true on both sides once the flag check passes. Players without the flag get
        // false and no toggle.
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!removingPartner) {
            removingPartner = true;

            // Uses the removed cell's old metadata to find the base, because the cell itself is
            // already gone.
            int baseY = y - getPart(meta);
            for (int i = 0; i < HEIGHT; i++) {
                int py = baseY + i;
                // Skips the cell being broken and any cell no longer holding this block, such as
                // one already cleared.
                if (py != y && world.func_147439_a(x, py, z) == this) {
                    world.func_147468_f(x, py, z);
                }
            }

            removingPartner = false;
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public java.util.ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        java.util.ArrayList<ItemStack> drops = new java.util.ArrayList<ItemStack>();
        // Only the base drops an item, so a full column yields one stack rather than three.
        if (isBase(metadata)) {
            drops.add(new ItemStack(this));
        }
        return drops;
    }

    @Override
    public boolean canHarvestBlock(EntityPlayer player, int metadata) {
        return player.field_71075_bZ.field_75098_d;
    }

    @Override
    public float func_149712_f(World world, int x, int y, int z) {
        // Every cell returns -1 here, whatever its part.
        return -1.0F;
    }
}
