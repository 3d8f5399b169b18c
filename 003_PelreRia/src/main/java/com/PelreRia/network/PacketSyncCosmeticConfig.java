/*
 * Carries one JSON text from server to client: toBytes encodes the string as UTF-8 and writes it
 * through GzipUtil, and fromBytes reads it back through GzipUtil and decodes it with the same
 * charset.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/** Packet servidor→cliente: o texto do cosmeticos.json do servidor, comprimido com gzip. */
public class PacketSyncCosmeticConfig implements IMessage {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public String json = "";

    public PacketSyncCosmeticConfig() {}

    public PacketSyncCosmeticConfig(String rawJson) {
        // A null argument becomes the empty string, so toBytes never calls getBytes on null.
        this.json = rawJson != null ? rawJson : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        GzipUtil.writeCompressed(buf, json.getBytes(UTF8));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        json = new String(GzipUtil.readCompressed(buf), UTF8);
    }
}
