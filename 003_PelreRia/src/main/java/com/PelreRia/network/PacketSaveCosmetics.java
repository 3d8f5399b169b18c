/*
 * Sends one cosmetic id per slot from client to server, as a length followed by that many ints.
 */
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
        int len = buf.readInt();
        // The array size is capped by what the buffer still holds, 4 bytes per int, and floored at
        // 0, e.g. a length of 100 with 12 bytes left gives 3 ids.
        ids = new int[Math.max(0, Math.min(len, buf.readableBytes() / 4))];
        for (int i = 0; i < ids.length; i++) ids[i] = buf.readInt();
    }
}
