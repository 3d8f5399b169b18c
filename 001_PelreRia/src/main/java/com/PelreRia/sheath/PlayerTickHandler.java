/*
 * On the server, sends each player's first hotbar slot item id to clients within 32 blocks as a
 * PacketSwordSheath on channelCintura. This happens once at login and then every 10 ticks per
 * player. A per-UUID counter counts ticks since the last send and is removed at logout.
 */
package com.PelreRia.sheath;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PlayerTickHandler {
    private final int TICK_INTERVAL = 10; // atualizar a cada 10 ticks (0,5s)
    private final double RANGE = 32.0;
    /**
     * Maps each player's UUID to the ticks counted since its last send.
     */
    private final Map<UUID, Integer> tickMap;

    public PlayerTickHandler() {
        super();
        this.tickMap = new HashMap<UUID, Integer>();
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires on both sides and in both the START and END phases. Only server
        // END passes, so each player tick is counted once.
        if (event.side != Side.SERVER) return;   // Nada no cliente
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        UUID uuid = player.func_110124_au();

        // A player with no entry starts at 0.
        int counter = tickMap.getOrDefault(uuid, 0);
        counter++;

        // The counter is saved for values 1 to 9. On the 10th tick it is stored as 0 and the
        // packet is sent, so each player sends once per 10 of its own ticks.
        if (counter < TICK_INTERVAL) {
            tickMap.put(uuid, counter);
            return;
        } else {
            tickMap.put(uuid, 0); // reseta contador para o jogador
        }

        // Envia atualização para todos os jogadores ao redor
        sendSwordPacket(player);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (!(e.player instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) e.player;
        sendSwordPacket(player);
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent e) {
        if (!(e.player instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) e.player;
        UUID uuid = player.func_110124_au();
        // Removing the entry keeps the map to online players. After a relogin, counting starts
        // from 0.
        tickMap.remove(uuid);
    }

    private void sendSwordPacket(EntityPlayer player) {
        // Only inventory slot 0 is read.
        ItemStack hotbarItem = player.field_71071_by.func_70301_a(0);
        // An empty slot sends -1, which receivers store as the item id.
        int itemId = (hotbarItem == null) ? -1 : Item.func_150891_b(hotbarItem.func_77973_b());

        mainRegistry.channelCintura.sendToAllAround(
            new PacketSwordSheath(player.func_145782_y(), itemId),
            new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, RANGE)
        );
    }
}
