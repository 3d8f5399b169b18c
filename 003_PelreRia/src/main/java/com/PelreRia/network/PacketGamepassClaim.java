/*
 * Client-to-server claim request. The level int is written before the premium flag, and fromBytes
 * must read them in that same order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Packet cliente→servidor: resgatar a recompensa de um nível (trilha livre ou premium). */
public class PacketGamepassClaim implements IMessage {

    public int level;
    public boolean premium;

    public PacketGamepassClaim() {}

    public PacketGamepassClaim(int level, boolean premium) {
        this.level = level;
        this.premium = premium;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(level);
        buf.writeBoolean(premium);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        level = buf.readInt();
        premium = buf.readBoolean();
    }
}
