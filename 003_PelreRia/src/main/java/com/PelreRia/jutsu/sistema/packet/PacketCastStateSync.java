/*
 * Carries a slot's cast progress from the server to the client and applies it to
 * ClientJutsuStorage. A positive ticksTotal records slotIndex, ticksRemaining and ticksTotal as
 * the active cast, while zero or less clears it. The three ints are written and read in the same
 * order, 12 bytes per message.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class PacketCastStateSync implements IMessage {

    public int slotIndex;
    public int ticksRemaining;
    public int ticksTotal;

    public PacketCastStateSync() {}

    public PacketCastStateSync(int slotIndex, int ticksRemaining, int ticksTotal) {
        this.slotIndex = slotIndex;
        this.ticksRemaining = ticksRemaining;
        this.ticksTotal = ticksTotal;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slotIndex);
        buf.writeInt(ticksRemaining);
        buf.writeInt(ticksTotal);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slotIndex      = buf.readInt();
        ticksRemaining = buf.readInt();
        ticksTotal     = buf.readInt();
    }

    public static class Handler implements IMessageHandler<PacketCastStateSync, IMessage> {
        @Override
        public IMessage onMessage(final PacketCastStateSync msg, MessageContext ctx) {
            // The update runs in a Runnable handed to func_152344_a instead of inline; msg is
            // final because the anonymous class captures it.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Example: a ticksTotal of 0 clears casting and ignores ticksRemaining. That
                    // cleared state is what JutsuKeyHandler.handleRelease checks before cancelling
                    // a CAST slot.
                    if (msg.ticksTotal <= 0) {
                        ClientJutsuStorage.clearCasting();
                    } else {
                        ClientJutsuStorage.setCasting(msg.slotIndex, msg.ticksRemaining, msg.ticksTotal);
                    }
                }
            });
            return null;
        }
    }
}
