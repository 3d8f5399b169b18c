package com.PelreRia.gamepass;

import com.PelreRia.network.PacketGamepassSync;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Lado SERVIDOR do Gamepass: envia o snapshot ao jogador quando ele entra.
 * O XP vem de fora (missões, loja, eventos) pelo console: /gamepass addxp &lt;jogador&gt; &lt;n&gt; true.
 */
public class GamepassServerHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The event carries any EntityPlayer; only server-side players get the snapshot.
        if (event.player instanceof EntityPlayerMP) {
            PacketGamepassSync.send((EntityPlayerMP) event.player);
        }
    }
}
