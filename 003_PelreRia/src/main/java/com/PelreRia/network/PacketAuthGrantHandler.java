/*
 * Client receiver of the verdict. It returns null, so nothing is sent back.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: guarda o veredito do handshake em {@link CrowAuthClient}. */
public class PacketAuthGrantHandler implements IMessageHandler<PacketAuthGrant, IMessage> {

    @Override
    public IMessage onMessage(final PacketAuthGrant msg, MessageContext ctx) {
        // The packet arrives on the network thread, so the write to the shared flag is queued to
        // run on the client's main thread.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                CrowAuthClient.granted = msg.ok;
            }
        });
        return null;
    }
}
