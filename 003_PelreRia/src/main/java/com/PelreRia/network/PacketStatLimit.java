package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet servidor→cliente: o limite de atributo do jogador e o tamanho da barra do Radar
 * (CrowStatLimits), guardados para a tela de Status.
 */
public class PacketStatLimit implements IMessage {

    public int statLimit;
    public int radarMax;

    public PacketStatLimit() {}

    public PacketStatLimit(int statLimit, int radarMax) {
        this.statLimit = statLimit;
        this.radarMax = radarMax;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // statLimit goes first, then radarMax. fromBytes must keep this order or the two values
        // swap.
        buf.writeInt(statLimit);
        buf.writeInt(radarMax);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        statLimit = buf.readInt();
        radarMax = buf.readInt();
    }
}
