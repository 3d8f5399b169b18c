/*
 * Server-to-client packet holding one boolean verdict, serialized as a single byte in both
 * directions.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet servidor→cliente: o veredito do handshake, guardado em {@link CrowAuthClient}.
 */
public class PacketAuthGrant implements IMessage {

    public boolean ok;

    public PacketAuthGrant() {}

    public PacketAuthGrant(boolean ok) {
        this.ok = ok;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(ok);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        ok = buf.readBoolean();
    }
}
