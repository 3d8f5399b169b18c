/*
 * Stores the received ids and background in ClientUnlockedCosmetics on the client. The store
 * happens in a Runnable handed to the Minecraft client's func_152344_a rather than inside
 * onMessage, and no reply is sent.
 */
package com.PelreRia.network;

import com.PelreRia.cosmetic.ClientUnlockedCosmetics;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

/** Cliente: guarda os cosméticos acessíveis e o background em ClientUnlockedCosmetics. */
public class PacketSyncUnlockedHandler implements IMessageHandler<PacketSyncUnlocked, IMessage> {

    @Override
    public IMessage onMessage(final PacketSyncUnlocked msg, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                ClientUnlockedCosmetics.set(msg.ids, msg.bgId);
            }
        });
        return null;
    }
}
