/*
 * Client-to-server message sent by JutsuKeyHandler.handleRelease for HOLDRELEASE slots, each time
 * right after a PacketJutsuCancelCast for the same slot. The handler forwards the sending player
 * and the slot index to JutsuActivator.launchHoldRelease. The payload is a single int.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.JutsuActivator;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketJutsuHoldRelease implements IMessage {

    public int slotIndex;

    public PacketJutsuHoldRelease() {}
    public PacketJutsuHoldRelease(int slot) { this.slotIndex = slot; }

    @Override public void toBytes(ByteBuf buf)   { buf.writeInt(slotIndex); }
    @Override public void fromBytes(ByteBuf buf) { slotIndex = buf.readInt(); }

    public static class Handler implements IMessageHandler<PacketJutsuHoldRelease, IMessage> {
        @Override
        public IMessage onMessage(PacketJutsuHoldRelease msg, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            JutsuActivator.launchHoldRelease(player, msg.slotIndex);
            return null;
        }
    }
}
