/*
 * Server handler for the Status screen's request: all sending is delegated to
 * StatLimitServerHandler.sendAll for the requesting player.
 */
package com.PelreRia.network;

import com.PelreRia.events.StatLimitServerHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** Servidor: responde com {@link PacketStatLimit} e {@link PacketGuiStatusConfig}. */
public class PacketRequestStatusSyncHandler implements IMessageHandler<PacketRequestStatusSync, IMessage> {

    @Override
    public IMessage onMessage(PacketRequestStatusSync msg, MessageContext ctx) {
        // Returning null means the answer travels only through what sendAll sends.
        StatLimitServerHandler.sendAll(ctx.getServerHandler().field_147369_b);
        return null;
    }
}
