package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet cliente→servidor sem campos: a tela de Status pede o limite e as linhas de informacao.
 */
public class PacketRequestStatusSync implements IMessage {

    public PacketRequestStatusSync() {}

    /**
     * Empty in both directions, since the packet type alone asks for the Status data.
     */
    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}
}
