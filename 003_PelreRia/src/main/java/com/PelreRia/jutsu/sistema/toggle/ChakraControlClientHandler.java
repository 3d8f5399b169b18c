package com.PelreRia.jutsu.sistema.toggle;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Client-side driver of Chakra Control. At the end of each client tick of the local player,
 * applies {@link ChakraControlMovement} while the Chakra Control toggle is active.
 */
@SideOnly(Side.CLIENT)
public class ChakraControlClientHandler {

    /**
     * Fires for every player on both logical sides, so the checks below narrow it to one call per
     * tick for the local player only.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Route on the event's own side.
        if (event.side != Side.CLIENT) return;
        // Running at END applies the motion after vanilla's own update for the tick, so it is not
        // overwritten before the next move.
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        // Other players in the client world also tick here; moving them locally would fight the
        // positions the server sends.
        if (player == null || player != Minecraft.func_71410_x().field_71439_g) return;

        // When Chakra Control is OFF the handler is a pure no-op.
        if (!ClientJutsuStorage.isToggleActive(EFFECT_KEY)) return;

        ChakraControlMovement.apply(player);
    }

    private static final String EFFECT_KEY = "CHAKRA_CONTROL";
}
