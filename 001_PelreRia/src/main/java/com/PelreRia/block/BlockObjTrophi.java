/*
 * Defines a trophy block whose tier, lore lines and display name live in a TileEntityObjTrophi and
 * travel with the item through NBT. Placement stores a facing metadata from the placer's yaw and
 * copies the stack's "tier" and "display" tags into the tile. Breaking reverses this, rebuilding
 * one stack's tags from the tile, while getDrops returns nothing, so that stack is the only drop.
 * Right-clicking sends the stored lore to the player's chat, and icons are chosen per tier from
 * TIERS, with the first entry as the fallback.
 */
package com.PelreRia.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockObjTrophi extends Block 
{
    /**
     * Ordered tier codes: index i here matches icons[i], and the item, item renderer and tile
     * renderer use the same order. "D1" at index 0 is the fallback in every lookup.
     */
    public static final String[] TIERS = {
        "D1","D2","C1","C2","B1","B2","A1","A2","S1","S2"
    };

    /**
     * Filled by func_149651_a with one icon per TIERS entry, so it stays null until that method
     * runs.
     */
    public IIcon[] icons;

	public BlockObjTrophi() {
        super(Material.field_151576_e);

		this.func_149663_c("blocoObjTrophi");
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(field_149769_e);
		this.func_149647_a(CreativeTabs.field_78031_c);

        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
    public boolean hasTileEntity(int metadata) { return true; }

	@Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityObjTrophi();
    }

	@Override
    public int func_149645_b() { return -1; }

	@Override
    public boolean func_149662_c() { return false; }

	@Override
    public boolean func_149686_d() { return false; }

	@Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

	@Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity ent) {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

	@Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Facing is stored before the tile is read, whether or not the stack carries NBT.
        int meta = getFacingFromPlayer(placer);
        world.func_72921_c(x, y, z, meta, 2);

        TileEntity te = world.func_147438_o(x, y, z);
        // Without the expected tile nothing is copied, but the metadata written above stays.
        if (!(te instanceof TileEntityObjTrophi)) return;
        TileEntityObjTrophi tile = (TileEntityObjTrophi) te;

        // Each key is optional: a missing "tier" keeps the tile's "D1", and a missing "display" or
        // "Name" leaves the display name null, which the break path later replaces with the
        // default name.
        if (stack.func_77942_o()) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag.func_74764_b("tier")) {
                tile.setTier(tag.func_74779_i("tier"));
            }
            if (tag.func_74764_b("display")) {
                NBTTagCompound display = tag.func_74775_l("display");
                if (display.func_74764_b("Lore")) {
                    // Type 8 asks for a list of string tags, matching how func_149727_a reads lore
                    // lines back with func_150307_f.
                    tile.setLore(display.func_150295_c("Lore", 8));
                }
                if (display.func_74764_b("Name")) {
                    tile.setDisplayName(display.func_74779_i("Name"));
                }
            }
        } else {
            // A stack without NBT gets a name built from the tile's current tier, "D1" on a fresh
            // tile, giving "§6Troféu §eD1".
            tile.setDisplayName("§6Troféu §e" + tile.getTier());
        }
        te.func_70296_d();
    }

    private int getFacingFromPlayer(EntityLivingBase player) {
        // Same yaw-to-direction mapping as BlockObjGedoMazo: yaw 0 gives floor(0.5) = 0 and
        // returns 2, yaw 180 gives floor(2.5) = 2 and returns 3. RenderBlockObjTrophi turns these
        // codes back into rotations.
        int dir = MathHelper.func_76128_c((double)(player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        switch (dir) {
            case 0: return 2;
            case 1: return 5;
            case 2: return 3;
            case 3: return 4;
            default: return 3;
        }
    }

	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // When field_72995_K is set the call returns true at once, so chat lines are sent only
        // from the other side.
        if (world.field_72995_K) return true;

        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityObjTrophi) {
            TileEntityObjTrophi tile = (TileEntityObjTrophi) te;
            if (tile.getLore() != null && tile.getLore().func_74745_c() > 0) {
                // Each lore entry becomes its own chat message, in list order.
                for (int i = 0; i < tile.getLore().func_74745_c(); i++) {
                    player.func_145747_a(new ChatComponentText(tile.getLore().func_150307_f(i)));
                }
            } else {
                player.func_145747_a(new ChatComponentText("§7Este troféu não possui descrição."));
            }
        }
        return true;
    }

	@Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        return new ArrayList<ItemStack>(); // cancela drop padrão
    }

	@Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity te = world.func_147438_o(x, y, z);
        // The tile is read here, before func_147475_p removes it at the end, so the drop must be
        // built above that line.
        if (!world.field_72995_K && te instanceof TileEntityObjTrophi) {
            TileEntityObjTrophi tile = (TileEntityObjTrophi) te;
            ItemStack drop = new ItemStack(this);

            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74778_a("tier", tile.getTier());

            NBTTagCompound display = new NBTTagCompound();
            if (tile.getLore() != null && tile.getLore().func_74745_c() > 0) {
                display.func_74782_a("Lore", tile.getLore());
            }
            // A null display name falls back to the same pattern used at placement, so the dropped
            // stack always carries a name; lore is added only when non-empty.
            display.func_74778_a("Name", tile.getDisplayName() != null ? tile.getDisplayName() : "§6Troféu §e" + tile.getTier());
            nbt.func_74782_a("display", display);
            drop.func_77982_d(nbt);
            drop.func_151001_c(display.func_74779_i("Name"));

            func_149642_a(world, x, y, z, drop);
        }
        world.func_147475_p(x, y, z);
    }

	@Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        icons = new IIcon[TIERS.length];
        for (int i = 0; i < TIERS.length; i++) {
            // Icon names are "crow:trophi_" plus the upper-cased code, such as "crow:trophi_S2";
            // the codes are already upper case, so they match the names ItemBlockObjTrophi
            // registers.
            icons[i] = reg.func_94245_a("crow:trophi_" + TIERS[i].toUpperCase());
        }
    }

	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) { return icons[0]; }

	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        TileEntity te = world.func_147438_o(x,y,z);
        if (te instanceof TileEntityObjTrophi) {
            String tier = ((TileEntityObjTrophi) te).getTier();
            // The tier match ignores case, so "s1" selects icons[8]; no match, or no trophy tile,
            // gives icons[0].
            for (int i=0;i<TIERS.length;i++) if(TIERS[i].equalsIgnoreCase(tier)) return icons[i];
        }
        return icons[0];
    }
}
