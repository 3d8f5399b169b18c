/*
 * Client handler that copies the balance and message into the open GuiShop; the copy runs in a
 * Runnable handed to func_152344_a and no reply is sent.
 */
package com.PelreRia.network;

import com.PelreRia.client.GuiShop;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/**
 * Cliente: atualiza o saldo e a mensagem da GuiShop aberta.
 */
public class PacketShopBalanceHandler implements IMessageHandler<PacketShopBalance, IMessage> {

    @Override
    public IMessage onMessage(final PacketShopBalance msg, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                // If field_71462_r holds anything other than a GuiShop, e.g. the shop was closed
                // before the reply came, the update is dropped.
                if (Minecraft.func_71410_x().field_71462_r instanceof GuiShop) {
                    GuiShop gui = (GuiShop) Minecraft.func_71410_x().field_71462_r;
                    gui.balance = msg.balance;
                    gui.message = msg.message;
                }
            }
        });
        return null;
    }
}
