package com.PelreRia.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Tile entity of the Edo Tensei base: holds whether the lid is open and moves the lid
 * towards that state a little every tick.
 */
public class TileEntityObjEdoTensei extends TileEntity 
{
    /** Lid progress gained or lost per tick, so a full swing takes 10 ticks. */
    private static final float LID_SPEED = 0.1F;

    /**
     * Only open is saved and synced; lidProgress starts at 0 after a load, so an open lid swings
     * open again.
     */
    private boolean open;
    private float lidProgress;
    private float prevLidProgress;

    public void toggleOpen() {
        this.open = !this.open;
        func_70296_d();
        // Only on the server, so clients receive the new state through func_145844_m.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    /** Lid position from 0 (closed) to 1 (open), between the last two ticks. */
    public float getLidProgress(float partialTicks) {
        return prevLidProgress + (lidProgress - prevLidProgress) * partialTicks;
    }

    @Override
    public void func_145845_h() {
        // Kept before stepping so getLidProgress can blend: prev 0.3, now 0.4, partialTicks 0.5
        // gives 0.35.
        prevLidProgress = lidProgress;
        // Clamped to 0..1: 0.95 plus 0.1 stops at 1.
        lidProgress = Math.max(0.0F, Math.min(1.0F, lidProgress + (open ? LID_SPEED : -LID_SPEED)));
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.open = tag.func_74767_n("open");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74757_a("open", open);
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
        // HEIGHT blocks tall so the whole model stays inside the culling box.
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + BlockObjEdoTensei.HEIGHT, field_145849_e + 1);
    }

    @SideOnly(Side.CLIENT)
    public double func_145833_n() { return 65536.0D; }
}
