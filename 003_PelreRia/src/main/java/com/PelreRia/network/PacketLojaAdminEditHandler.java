/*
 * Client side of the edit reply: it takes the id and JSON from the message and opens a
 * GuiLojaAdminEdit with them.
 */
package com.PelreRia.network;

import com.PelreRia.client.GuiLojaAdminEdit;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/**
 * Cliente: abre o editor com o JSON da loja.
 */
public class PacketLojaAdminEditHandler implements IMessageHandler<PacketLojaAdminEdit, IMessage> {

    @Override
    public IMessage onMessage(final PacketLojaAdminEdit msg, MessageContext ctx) {
        // Opening the screen is wrapped in a Runnable handed to func_152344_a instead of being
        // done inline, and null is returned so nothing goes back.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                Minecraft.func_71410_x().func_147108_a(new GuiLojaAdminEdit(msg.shopId, msg.json));
            }
        });
        return null;
    }
}
