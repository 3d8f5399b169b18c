/*
 * Makes a single-cell trophy block in ten tiers, from D1 to S2. A TileEntityObjTrophi holds each
 * trophy's tier, lore lines and display name. Placement copies the tier, lore and name from the
 * item's NBT into the tile entity. func_149749_a writes them back into a fresh stack, so a trophy
 * keeps its data when picked up and placed again. Clicking prints the lore lines to the player on
 * the server. On the client, the icon is chosen by matching the tile's tier against TIERS, with
 * index 0 as the fallback.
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

public class BlockObjTrophi extends Block {

    /**
     * Tier codes in index order. The icon array follows this order, and the item and tile
     * renderers keep their own copies of the same list.
     */
    public static final String[] TIERS = {"D1","D2","C1","C2","B1","B2","A1","A2","S1","S2"};

    /**
     * Filled in func_149651_a with one entry per tier, in TIERS order.
     */
    public IIcon[] icons;

    public BlockObjTrophi() {
        super(Material.field_151576_e);
        func_149663_c("blocoObjTrophi");
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(field_149769_e);
        func_149647_a(CreativeTabs.field_78031_c);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override public boolean hasTileEntity(int metadata) { return true; }
    @Override public TileEntity createTileEntity(World world, int metadata) { return new TileEntityObjTrophi(); }
    @Override public int func_149645_b()   { return -1; }
    @Override public boolean func_149662_c() { return false; }
    @Override public boolean func_149686_d()  { return false; }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // The rotation mapping is shared with BlockObjGedoMazo. RenderBlockObjTrophi turns
        // metadata 2/3/4/5 into 180/0/-90/90 degrees.
        int meta = getFacingFromPlayer(placer);
        world.func_72921_c(x, y, z, meta, 2);

        TileEntity te = world.func_147438_o(x, y, z);
        // Without a matching tile entity the facing is still set, but no trophy data is copied.
        if (!(te instanceof TileEntityObjTrophi)) return;
        TileEntityObjTrophi tile = (TileEntityObjTrophi) te;

        // Each NBT key is copied only if present. Missing keys leave whatever the tile entity
        // already holds.
        if (stack.func_77942_o()) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag.func_74764_b("tier")) tile.setTier(tag.func_74779_i("tier"));
            if (tag.func_74764_b("display")) {
                NBTTagCompound display = tag.func_74775_l("display");
                if (display.func_74764_b("Lore"))
                    tile.setLore(display.func_150295_c("Lore", 8));
                if (display.func_74764_b("Name"))
                    tile.setDisplayName(display.func_74779_i("Name"));
            }
        } else {
            // A stack without NBT gets a name built from the tile's current tier.
            tile.setDisplayName("§6Troféu §e" + tile.getTier());
        }
        // Flags the tile entity as changed so the copied data gets saved.
        te.func_70296_d();
    }

    private int getFacingFromPlayer(EntityLivingBase player) {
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
        // The client returns true without reading the tile entity, and the server sends the chat
        // lines.
        if (world.field_72995_K) return true;

        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityObjTrophi) {
            TileEntityObjTrophi tile = (TileEntityObjTrophi) te;
            // Sends one chat line per lore entry. A missing or empty list gets the fixed "no
            // description" line instead.
            if (tile.getLore() != null && tile.getLore().func_74745_c() > 0) {
                for (int i = 0; i < tile.getLore().func_74745_c(); i++)
                    player.func_145747_a(new ChatComponentText(tile.getLore().func_150307_f(i)));
            } else {
                player.func_145747_a(new ChatComponentText("§7Este troféu não possui descrição."));
            }
        }
        return true;
    }

    @Override
    public java.util.ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        // Returns an empty list so the plain drop adds nothing. The only drop is the stack that
        // func_149749_a builds with the trophy's data.
        return new java.util.ArrayList<ItemStack>(); // drops via breakBlock
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity te = world.func_147438_o(x, y, z);
        // Builds the drop only on the server and only while the tile entity still exists. The tile
        // entity is removed at the end of this method.
        if (!world.field_72995_K && te instanceof TileEntityObjTrophi) {
            TileEntityObjTrophi tile = (TileEntityObjTrophi) te;
            ItemStack drop = new ItemStack(this);
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74778_a("tier", tile.getTier());
            NBTTagCompound display = new NBTTagCompound();
            // Lore is written only when non-empty, while Name is always written, falling back to
            // the tier-based name.
            if (tile.getLore() != null && tile.getLore().func_74745_c() > 0)
                display.func_74782_a("Lore", tile.getLore());
            display.func_74778_a("Name", tile.getDisplayName() != null ? tile.getDisplayName() : "§6Troféu §e" + tile.getTier());
            nbt.func_74782_a("display", display);
            drop.func_77982_d(nbt);
            // Also sets the stack's name from the value just stored, so both carry the same text.
            drop.func_151001_c(display.func_74779_i("Name"));
            func_149642_a(world, x, y, z, drop);
        }
        world.func_147475_p(x, y, z);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister reg) {
        icons = new IIcon[TIERS.length];
        for (int i = 0; i < TIERS.length; i++)
            icons[i] = reg.func_94245_a("crow:trophi_" + TIERS[i].toUpperCase());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) { return icons[0]; }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityObjTrophi) {
            String tier = ((TileEntityObjTrophi) te).getTier();
            for (int i = 0; i < TIERS.length; i++)
                if (TIERS[i].equalsIgnoreCase(tier)) return icons[i];
        }
        return icons[0];
    }
}
