package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Cliente→servidor: acao do painel admin de lojas: "edit" (pede o JSON da loja),
 * "save" (grava {@code json} como a loja) ou "delete" (apaga a loja).
 */
public class PacketLojaAdminAction implements IMessage {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public String action;
    public String shopId;
    public String json;

    public PacketLojaAdminAction() {}

    public PacketLojaAdminAction(String action, String shopId, String json) {
        // Nulls become empty strings, so toBytes never writes null.
        this.action = action != null ? action : "";
        this.shopId = shopId != null ? shopId : "";
        this.json = json != null ? json : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, action != null ? action : "");
        ByteBufUtils.writeUTF8String(buf, shopId != null ? shopId : "");
        // The JSON goes through GzipUtil as raw UTF-8 bytes. "edit" and "delete" send an empty
        // string here.
        GzipUtil.writeCompressed(buf, (json != null ? json : "").getBytes(UTF8));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the same order toBytes writes: action, shopId, then the compressed json.
        action = ByteBufUtils.readUTF8String(buf);
        shopId = ByteBufUtils.readUTF8String(buf);
        json = new String(GzipUtil.readCompressed(buf), UTF8);
    }
}
