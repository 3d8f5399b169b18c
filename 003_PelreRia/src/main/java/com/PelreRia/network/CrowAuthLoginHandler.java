/*
 * Starts a nonce handshake for each server-side player at login by handing them the nonce from
 * CrowAuthServer.begin. At logout it clears their pending entry.
 */
package com.PelreRia.network;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * No login envia {@link PacketAuthRequest} ao jogador; no logout descarta o handshake pendente.
 */
public class CrowAuthLoginHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only EntityPlayerMP instances get a handshake; any other player object is ignored.
        if (!(event.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        mainRegistry.network.sendTo(new PacketAuthRequest(CrowAuthServer.begin(player)), player);
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.player instanceof EntityPlayerMP) CrowAuthServer.end((EntityPlayerMP) event.player);
    }
}
