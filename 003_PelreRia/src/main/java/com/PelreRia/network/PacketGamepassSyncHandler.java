package com.PelreRia.network;

import com.PelreRia.gamepass.ClientGamepass;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: aplica o snapshot em ClientGamepass (a tela do Gamepass lê dali a cada quadro). */
public class PacketGamepassSyncHandler implements IMessageHandler<PacketGamepassSync, IMessage> {

    @Override
    public IMessage onMessage(final PacketGamepassSync msg, MessageContext ctx) {
        // Netty calls onMessage off the main thread, so apply is queued for the client main
        // thread, where the Gamepass screen reads ClientGamepass.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                ClientGamepass.apply(msg);
            }
        });
        // No reply packet is sent back.
        return null;
    }
}
