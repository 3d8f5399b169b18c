/*
 * Client handler that opens a GuiShop built from the received PacketShopOpen, doing so in a
 * Runnable handed to func_152344_a.
 */
package com.PelreRia.network;

import com.PelreRia.client.GuiShop;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/**
 * Cliente: abre a GuiShop com o que o servidor mandou.
 */
public class PacketShopOpenHandler implements IMessageHandler<PacketShopOpen, IMessage> {

    @Override
    public IMessage onMessage(final PacketShopOpen msg, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                Minecraft.func_71410_x().func_147108_a(new GuiShop(msg));
            }
        });
        // Returning null means no reply message is sent back to the server.
        return null;
    }
}
