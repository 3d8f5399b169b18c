/*
 * Copies a slot's remaining and maximum cooldown ticks from the server into ClientJutsuStorage.
 * JutsuKeyHandler.handlePress reads the remaining value and sends nothing while it is above zero.
 * The three ints travel in field order, 12 bytes in all.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class PacketCooldownSync implements IMessage {

    public int slotIndex;
    public int cooldownTicks;
    public int maxCooldownTicks;
    
    /**
     * The no-argument constructor lets the networking layer build an empty instance for fromBytes
     * to fill.
     */
    public PacketCooldownSync() {}
    
    public PacketCooldownSync(int slotIndex, int cooldownTicks, int maxCooldownTicks) {
        this.slotIndex = slotIndex;
        this.cooldownTicks = cooldownTicks;
        this.maxCooldownTicks = maxCooldownTicks;
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slotIndex);
        buf.writeInt(cooldownTicks);
        buf.writeInt(maxCooldownTicks);
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        slotIndex = buf.readInt();
        cooldownTicks = buf.readInt();
        maxCooldownTicks = buf.readInt();
    }
    
    public static class Handler implements IMessageHandler<PacketCooldownSync, IMessage> {
        @Override
        public IMessage onMessage(final PacketCooldownSync msg, MessageContext ctx) {
            // Storage is updated inside a Runnable passed to func_152344_a, and the values are
            // stored as received.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientJutsuStorage.setCooldown(msg.slotIndex, msg.cooldownTicks, msg.maxCooldownTicks);
                }
            });
            return null;
        }
    }
}
