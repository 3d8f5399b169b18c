/*
 * Sends the complete list of active toggle effect ids from server to client. toBytes writes an int
 * count followed by each id as a UTF-8 string, and fromBytes reads them back in the same order.
 * The handler passes the received list to ClientJutsuStorage.setActiveToggles inside a Runnable
 * given to the client Minecraft instance.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Packet servidor→cliente: informa quais efeitos toggle estão ATIVOS.
 *
 * Contém a lista COMPLETA de effect_ids ativos naquele momento; o cliente a
 * repassa para ClientJutsuStorage.setActiveToggles().
 */
public class PacketToggleSync implements IMessage {

    /**
     * Starts empty so fromBytes can append to it on an instance built by the no-argument
     * constructor.
     */
    public List<String> effects = new ArrayList<>();

    public PacketToggleSync() {}

    public PacketToggleSync(Collection<String> effects) {
        // Copying the collection means later changes to the caller's collection do not alter what
        // is written.
        this.effects = new ArrayList<>(effects);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(effects.size());
        // Null entries become empty strings, so the count still matches the strings read back: for
        // example, ["a", null] sends a count of 2 and arrives as ["a", ""].
        for (String e : effects) ByteBufUtils.writeUTF8String(buf, e != null ? e : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads exactly as many strings as the leading count and appends them in order, keeping
        // the sender's ordering.
        int count = buf.readInt();
        for (int i = 0; i < count; i++) {
            effects.add(ByteBufUtils.readUTF8String(buf));
        }
    }

    // ── Handler ──────────────────────────────────────────────────────────────
    public static class Handler implements IMessageHandler<PacketToggleSync, IMessage> {
        @Override
        public IMessage onMessage(PacketToggleSync msg, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientJutsuStorage.setActiveToggles(msg.effects);
                }
            });
            return null;
        }
    }
}
