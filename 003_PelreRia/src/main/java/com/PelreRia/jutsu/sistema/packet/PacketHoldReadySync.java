/*
 * Tells the client which slot is hold-ready, as a single int. A negative slotIndex clears the
 * mark, and any other value is stored through setHoldReady. JutsuKeyHandler.handleRelease also
 * clears the mark locally when it sends a hold release for that same slot.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class PacketHoldReadySync implements IMessage {

    public int slotIndex;

    public PacketHoldReadySync() {}

    public PacketHoldReadySync(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slotIndex);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slotIndex = buf.readInt();
    }

    public static class Handler implements IMessageHandler<PacketHoldReadySync, IMessage> {
        @Override
        public IMessage onMessage(final PacketHoldReadySync msg, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Example: -1 clears the mark, while 0 marks slot 0 as ready.
                    if (msg.slotIndex < 0) {
                        ClientJutsuStorage.clearHoldReady();
                    } else {
                        ClientJutsuStorage.setHoldReady(msg.slotIndex);
                    }
                }
            });
            return null;
        }
    }
}
