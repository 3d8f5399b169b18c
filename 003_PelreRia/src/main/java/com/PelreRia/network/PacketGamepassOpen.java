package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** Packet cliente→servidor: a tela do Gamepass abriu e pede o snapshot. */
public class PacketGamepassOpen implements IMessage {

    /**
     * No fields: receiving the packet is the request.
     */
    public PacketGamepassOpen() {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}
}
