/*
 * Carries the whole jutsu configuration JSON from server to client as gzip-compressed UTF-8 bytes.
 * The constructor and toBytes both turn a null JSON into an empty string. fromBytes decodes the
 * received bytes back into a string. The handler then hands that string to
 * JutsuConfigLoader.loadFromJson inside a Runnable given to the client Minecraft instance.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.network.GzipUtil;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

import net.minecraft.client.Minecraft;

/**
 * Packet servidor→cliente para enviar o JSON COMPLETO de jutsus,
 * comprimido com gzip.
 *
 * O cliente recebe e carrega a configuração via JutsuConfigLoader.loadFromJson()
 * (chamado pelo handler no lado cliente).
 */
public class PacketSyncJutsuConfig implements IMessage {
    /**
     * A fixed charset makes the encode in toBytes and the decode in fromBytes use the same bytes
     * whatever the platform default is.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Null only on a default-constructed instance before fromBytes runs; toBytes still writes an
     * empty string in that case.
     */
    private String json;

    public PacketSyncJutsuConfig() {}

    public PacketSyncJutsuConfig(String json) {
        this.json = json != null ? json : "";
    }

    public String getJson() {
        return json;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        GzipUtil.writeCompressed(buf, (json != null ? json : "").getBytes(UTF8));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.json = new String(GzipUtil.readCompressed(buf), UTF8);
    }

    // ── Handler (client-side only) ────────────────────────────────────────────

    public static class Handler implements IMessageHandler<PacketSyncJutsuConfig, IMessage> {

        @Override
        public IMessage onMessage(PacketSyncJutsuConfig msg, MessageContext ctx) {
            // The load is wrapped in a Runnable handed to the client instance rather than run
            // inline, and returning null sends no reply.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    JutsuConfigLoader.loadFromJson(msg.getJson());
                }
            });
            return null;
        }
    }
}
