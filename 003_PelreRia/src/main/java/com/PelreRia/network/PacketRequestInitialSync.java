package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet cliente→servidor sem campos: enviado uma vez depois de entrar no mundo; o servidor
 * responde com tudo o que /crowreload reenvia, mais o gamepass.
 */
public class PacketRequestInitialSync implements IMessage {

    public PacketRequestInitialSync() {}

    /**
     * No payload: the arrival of the packet is the request itself.
     */
    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void fromBytes(ByteBuf buf) {}
}
