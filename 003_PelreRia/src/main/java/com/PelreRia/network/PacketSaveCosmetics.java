package com.PelreRia.network;

import com.PelreRia.cosmetic.CosmeticSlot;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Packet cliente→servidor: o cosmético escolhido em cada slot (índice = CosmeticSlot.index). */
public class PacketSaveCosmetics implements IMessage {

    public int[] ids = new int[CosmeticSlot.COUNT];

    public PacketSaveCosmetics() {}

    public PacketSaveCosmetics(int[] ids) {
        this.ids = ids;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(ids.length);
        for (int id : ids) buf.writeInt(id);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        ids = new int[buf.readInt()];
        for (int i = 0; i < ids.length; i++) ids[i] = buf.readInt();
    }
}
