/*
 * Client side of the admin list reply: it turns the JSON into rows of string arrays and opens
 * GuiLojaAdminList with them.
 */
package com.PelreRia.network;

import com.PelreRia.client.GuiLojaAdminList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Cliente: le as linhas das lojas e abre a lista do painel admin.
 */
public class PacketLojaAdminListHandler implements IMessageHandler<PacketLojaAdminList, IMessage> {

    @Override
    public IMessage onMessage(PacketLojaAdminList msg, MessageContext ctx) {
        // Parsing happens before the Runnable, so the rows are a final local shared with it; each
        // row is one String[], e.g. [["a","b"]] yields one row of two strings.
        final List<String[]> rows = new Gson().fromJson(msg.json, new TypeToken<List<String[]>>() {}.getType());
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                Minecraft.func_71410_x().func_147108_a(new GuiLojaAdminList(rows));
            }
        });
        return null;
    }
}
