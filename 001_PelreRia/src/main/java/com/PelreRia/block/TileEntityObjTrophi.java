/*
 * Holds a trophy's tier, lore lines and display name, saves them to NBT and sends the same data to
 * clients in an update packet. func_145844_m writes the full state through func_145841_b, and
 * onDataPacket reads it back through func_145839_a, so both sides share one key layout: "tier",
 * "Lore" and "displayName". The tier and lore setters also mark the tile changed and, on the
 * server, call func_147471_g for its position.
 */
package com.PelreRia.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityObjTrophi extends TileEntity 
{
    /**
     * Starts as "D1", so a tile never given a tier still maps to the first model and icon.
     */
    private String tier = "D1";
    private NBTTagList lore;
    private String displayName;

    public void setTier(String t) {
        this.tier = t;
        func_70296_d();
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public String getTier() { return tier; }

    public void setLore(NBTTagList loreList) {
        this.lore = loreList;
        func_70296_d();
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public NBTTagList getLore() { return lore; }

    /**
     * Unlike setTier and setLore, this neither marks the tile changed nor calls func_147471_g.
     */
    public void setDisplayName(String name) { this.displayName = name; }
    public String getDisplayName() { return displayName; }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Keys missing from the tag leave the current field values as they are instead of clearing
        // them.
        if (tag.func_74764_b("tier")) this.tier = tag.func_74779_i("tier");
        if (tag.func_74764_b("Lore")) this.lore = tag.func_150295_c("Lore", 8);
        if (tag.func_74764_b("displayName")) this.displayName = tag.func_74779_i("displayName");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74778_a("tier", tier);
        // A null or empty lore list is not written, so reading this tag back leaves lore null or
        // at its earlier value.
        if (lore != null && lore.func_74745_c() > 0) {
            tag.func_74782_a("Lore", lore);
        }
        if (displayName != null) {
            tag.func_74778_a("displayName", displayName);
        }
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }

    @SideOnly(Side.CLIENT)
    public double func_145833_n() { return 65536.0D; }
}
