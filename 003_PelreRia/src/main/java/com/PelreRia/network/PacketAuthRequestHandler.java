package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** Cliente: responde ao pedido de handshake devolvendo o nonce recebido. */
public class PacketAuthRequestHandler implements IMessageHandler<PacketAuthRequest, IMessage> {

    @Override
    public IMessage onMessage(PacketAuthRequest msg, MessageContext ctx) {
        // Echoes the nonce unchanged; returning it as the reply sends it straight back to the
        // server.
        return new PacketAuthChallenge(msg.nonce);
    }
}
