package com.PelreRia.network;

import com.PelreRia.client.ClientStatus;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: guarda o link da loja e as linhas de informacao para a tela de Status. */
public class PacketGuiStatusConfigHandler implements IMessageHandler<PacketGuiStatusConfig, IMessage> {

    @Override
    public IMessage onMessage(final PacketGuiStatusConfig msg, MessageContext ctx) {
        // Queued for the client main thread, so the Status screen reads both values between frames
        // and never halfway through.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                ClientStatus.storeUrl = msg.storeUrl;
                // Keeps the packet's own list; it is not copied.
                ClientStatus.lines = msg.infoLines;
            }
        });
        return null;
    }
}
