/*
 * Runs on the server for each PacketRequestCosmetics: the sender comes from the connection's
 * server handler, the config goes back only as a PacketSyncCosmeticConfig, and the unlocked list
 * follows through CosmeticServerEventHandler.
 */
package com.PelreRia.network;

import com.PelreRia.cosmetic.CosmeticConfigLoader;
import com.PelreRia.cosmetic.CosmeticServerEventHandler;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/** Servidor: reenvia a config só se o hash do cliente divergir; sempre envia os desbloqueados. */
public class PacketRequestCosmeticsHandler implements IMessageHandler<PacketRequestCosmetics, IMessage> {

    @Override
    public IMessage onMessage(PacketRequestCosmetics msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        String json = CosmeticConfigLoader.getRawJson();
        // With no loaded JSON nothing is resent; otherwise a client whose hash equals
        // getRawJsonHash() keeps its own copy, e.g. 123 against 123 skips the send.
        if (json != null && msg.configHash != CosmeticConfigLoader.getRawJsonHash()) {
            mainRegistry.network.sendTo(new PacketSyncCosmeticConfig(json), player);
        }
        CosmeticServerEventHandler.sendUnlocked(player);
        return null;
    }
}
