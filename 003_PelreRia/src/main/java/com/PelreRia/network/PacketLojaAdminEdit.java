/*
 * Server-to-client message with a shop id and that shop's JSON text: the id goes as a plain UTF-8
 * string and the JSON as gzip-compressed UTF-8 bytes through GzipUtil, read back in the same
 * order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Servidor→cliente: abre o editor com o JSON de uma loja.
 */
public class PacketLojaAdminEdit implements IMessage {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public String shopId;
    public String json;

    public PacketLojaAdminEdit() {}

    public PacketLojaAdminEdit(String shopId, String json) {
        this.shopId = shopId != null ? shopId : "";
        // Null values become empty strings, so toBytes never has to encode null.
        this.json = json != null ? json : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, shopId != null ? shopId : "");
        GzipUtil.writeCompressed(buf, (json != null ? json : "").getBytes(UTF8));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        shopId = ByteBufUtils.readUTF8String(buf);
        json = new String(GzipUtil.readCompressed(buf), UTF8);
    }
}
