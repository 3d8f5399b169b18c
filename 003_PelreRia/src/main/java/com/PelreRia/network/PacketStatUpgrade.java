package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet cliente→servidor: o "+" da tela de Status. statIndex segue a ordem de JRMCoreHelper
 * (0-5 = STR, DEX, CON, WIL, MND, SPI).
 */
public class PacketStatUpgrade implements IMessage {

    public int statIndex;
    public int amount;

    public PacketStatUpgrade() {}

    public PacketStatUpgrade(int statIndex, int amount) {
        this.statIndex = statIndex;
        this.amount = amount;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(statIndex);
        buf.writeInt(amount);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Both ints are read in write order, with no range check while decoding.
        statIndex = buf.readInt();
        amount = buf.readInt();
    }
}
