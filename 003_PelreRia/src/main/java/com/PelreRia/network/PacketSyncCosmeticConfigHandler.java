/*
 * Receives the cosmetic config text on the client and does not load it inside onMessage; it wraps
 * CosmeticConfigLoader.loadFromJson in a Runnable, hands that to the Minecraft client's
 * func_152344_a, and sends no reply.
 */
package com.PelreRia.network;

import com.PelreRia.cosmetic.CosmeticConfigLoader;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: carrega a config de cosméticos recebida do servidor. */
public class PacketSyncCosmeticConfigHandler implements IMessageHandler<PacketSyncCosmeticConfig, IMessage> {

    @Override
    public IMessage onMessage(final PacketSyncCosmeticConfig msg, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                CosmeticConfigLoader.loadFromJson(msg.json);
            }
        });
        return null;
    }
}
