package com.PelreRia.jutsu.sistema.toggle;

import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Server-side driver of Chakra Control, the twin of {@link ChakraControlClientHandler}. At the end
 * of each server tick of a player whose Chakra Control toggle is active, applies
 * {@link ChakraControlMovement}; only the server can clear the fall distance that deals fall damage.
 */
public class ChakraControlServerHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire on both sides and in two phases; only the server's END phase passes,
        // so the movement is applied once per tick.
        if (event.side != Side.SERVER) return;
        if (event.phase != TickEvent.Phase.END) return;
        // Guards the cast below; the storage lookup and the movement are given an EntityPlayerMP.
        if (!(event.player instanceof EntityPlayerMP)) return;

        EntityPlayerMP player = (EntityPlayerMP) event.player;
        if (!ServerJutsuStorage.isToggleActive(player, ChakraControlMovement.EFFECT)) return;

        ChakraControlMovement.apply(player);
    }
}
