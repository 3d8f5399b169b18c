package com.PelreRia.network;

import com.PelreRia.client.ClientStatus;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: guarda o limite de atributo e o tamanho do Radar para a tela de Status. */
public class PacketStatLimitHandler implements IMessageHandler<PacketStatLimit, IMessage> {

    @Override
    public IMessage onMessage(final PacketStatLimit msg, MessageContext ctx) {
        // Both values are set in one task on the client main thread, so the Status screen sees
        // them together.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                ClientStatus.statLimit = msg.statLimit;
                ClientStatus.radarMax = msg.radarMax;
            }
        });
        return null;
    }
}
