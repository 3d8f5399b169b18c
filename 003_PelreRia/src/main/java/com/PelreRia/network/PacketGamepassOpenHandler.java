/*
 * Server handler that answers a screen-open request by sending the requesting player a full
 * Gamepass snapshot.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** Servidor: responde com o snapshot do Gamepass. */
public class PacketGamepassOpenHandler implements IMessageHandler<PacketGamepassOpen, IMessage> {

    @Override
    public IMessage onMessage(PacketGamepassOpen msg, MessageContext ctx) {
        PacketGamepassSync.send(ctx.getServerHandler().field_147369_b);
        return null;
    }
}
