package com.PelreRia.network;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

/**
 * Estado do CLIENTE na sessao: o veredito do handshake ({@link PacketAuthGrant}) e o pedido de
 * sync inicial, enviado uma vez no primeiro tick dentro de um mundo. Ao sair do mundo os dois
 * zeram, e o proximo login refaz ambos.
 */
@SideOnly(Side.CLIENT)
public class CrowAuthClient {

    public static boolean granted = false;
    private static boolean syncRequested = false;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, on the END phase only.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        boolean inWorld = mc.field_71441_e != null && mc.field_71439_g != null;
        // The flag sends the sync request once per world entry; it resets only when the world or
        // the player is gone.
        if (inWorld && !syncRequested) {
            syncRequested = true;
            mainRegistry.network.sendToServer(new PacketRequestInitialSync());
        } else if (!inWorld && syncRequested) {
            syncRequested = false;
            // Leaving also clears the verdict, so the next session stays ungranted until a new
            // PacketAuthGrant arrives.
            granted = false;
        }
    }
}
