/*
 * Pushes a player's stat limit, radar maximum and GUI status settings to the client as two network
 * packets. The GUI settings are the store URL and the info lines resolved for that player.
 */
package com.PelreRia.events;

import com.PelreRia.config.CrowGuiStatusConfig;
import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketGuiStatusConfig;
import com.PelreRia.network.PacketStatLimit;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Sends {@link PacketStatLimit} and {@link PacketGuiStatusConfig} to a player.
 */
public class StatLimitServerHandler {

    public static void sendAll(EntityPlayerMP player) {
        // A null player gets nothing sent. Otherwise the stat-limit packet always goes out before
        // the GUI status packet.
        if (player == null) return;
        int statLimit = CrowStatLimits.getLimitFor(player);
        int radarMax  = CrowStatLimits.getRadarMaxFor(player);
        mainRegistry.network.sendTo(new PacketStatLimit(statLimit, radarMax), player);
        
        // Always send the dynamic GUI status config
        mainRegistry.network.sendTo(new PacketGuiStatusConfig(
            CrowGuiStatusConfig.getStoreUrl(),
            CrowGuiStatusConfig.resolveInfoLines(player)
        ), player);
    }
}
