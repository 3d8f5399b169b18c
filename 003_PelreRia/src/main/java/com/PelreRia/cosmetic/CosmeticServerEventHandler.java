package com.PelreRia.cosmetic;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketSyncCosmeticConfig;
import com.PelreRia.network.PacketSyncUnlocked;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Lado SERVIDOR dos eventos de cosméticos:
 *  - Envia ao jogador a config e os dados desbloqueados
 *  - No logout: limpa o cache em memória
 */
public class CosmeticServerEventHandler {

    // ── Envio explícito ─────────────────────────────────────────────────────

    public static void sendAll(EntityPlayerMP player) {
        // Config is sent before the unlocked list so the client has the registry populated before
        // it receives access data.
        if (player == null) return;
        String cfg = CosmeticConfigLoader.getRawJson();
        // Skipped when no config has loaded yet; the client then keeps its own registry.
        if (cfg != null) {
            mainRegistry.network.sendTo(new PacketSyncCosmeticConfig(cfg), player);
        }
        sendUnlocked(player);
    }

    public static void sendUnlocked(EntityPlayerMP player) {
        if (player == null) return;
        // Reads an integer from the player's persistent entity NBT; a missing key reads as 0, the
        // default background.
        int bgId = player.getEntityData().func_74762_e("CrowBgId");
        mainRegistry.network.sendTo(
                new PacketSyncUnlocked(PlayerUnlockedCosmetics.getAllAccessible(player), bgId),
                player);
    }

    // ── Limpeza de cache no logout ───────────────────────────────────────────

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Drops the cached unlock data for this player on logout.
        if (event.player instanceof EntityPlayerMP) {
            PlayerUnlockedCosmetics.removeFromCache((EntityPlayerMP) event.player);
        }
    }
}
