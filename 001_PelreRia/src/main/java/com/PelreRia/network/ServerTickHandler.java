/*
 * Every 40 server ticks, sends each online player's model part ids to clients within 64 blocks of
 * that player. One counter is shared by all players, so every player's message goes out on the
 * same tick.
 */
package com.PelreRia.network;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerTickHandler {

    private int tickCounter = 0;
    private static final int UPDATE_INTERVAL = 40; // 2 segundos (20 ticks/seg * 2)

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        tickCounter++;
        // The counter counts 1 to 39 and returns early. On the 40th tick it resets to 0 and the
        // broadcast runs, so the first broadcast comes 40 ticks after start.
        if (tickCounter < UPDATE_INTERVAL) return;
        tickCounter = 0;

        for (Object obj : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (!(obj instanceof EntityPlayerMP)) continue;
            EntityPlayerMP player = (EntityPlayerMP) obj;
            int[] parts = ServerModelPartsStorage.getModelParts(player);
            ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);
            // Envia para jogadores dentro de 64 blocos de distância
            mainRegistry.network.sendToAllAround(msg, new NetworkRegistry.TargetPoint(
                player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0));
        }
    }
}
