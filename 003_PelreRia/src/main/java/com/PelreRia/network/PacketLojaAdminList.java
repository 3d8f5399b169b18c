package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Servidor→cliente: abre a lista de lojas do painel admin; {@code json} e o
 * Gson de List&lt;String[]&gt; de ShopRegistry.getSummaries().
 */
public class PacketLojaAdminList implements IMessage {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public String json;

    public PacketLojaAdminList() {}

    public PacketLojaAdminList(String json) {
        this.json = json != null ? json : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // This is the only field, so the whole payload is one compressed block. An empty json
        // still goes through writeCompressed.
        GzipUtil.writeCompressed(buf, (json != null ? json : "").getBytes(UTF8));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        json = new String(GzipUtil.readCompressed(buf), UTF8);
    }
}
