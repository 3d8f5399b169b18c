/*
 * Drives the server-side per-tick update of every online player's jutsu state, all held in
 * `ServerJutsuStorage`. At the end of each server tick it counts down cooldowns, advances casts,
 * clears a hold whose held entity is gone, and charges channeling costs. Progress packets go out
 * every fourth tick, while finishing events are sent at once. Logout drops the player's stored
 * data. The two static helpers push unlocked jutsus, slots, toggles and the config JSON to a
 * client, and the admin reload reuses them.
 */
package com.PelreRia.jutsu.sistema;

import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.packet.PacketCastStateSync;
import com.PelreRia.jutsu.sistema.packet.PacketCooldownSync;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSync;
import com.PelreRia.jutsu.sistema.packet.PacketSyncJutsuConfig;
import com.PelreRia.jutsu.sistema.packet.PacketToggleSync;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class JutsuTickHandler {

    /**
     * One counter shared by all players, so every player's throttled sync fires on the same ticks.
     */
    private int tickCounter = 0;

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Each server tick fires twice, once at START and once at END. Filtering to END makes
        // every countdown drop exactly once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        tickCounter++;

        // Walks the server's online player list, skipping any entry that is not a server-side
        // player.
        for (Object obj : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (!(obj instanceof EntityPlayerMP)) continue;
            EntityPlayerMP player = (EntityPlayerMP) obj;
            ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);

            // Cooldowns
            for (int i = 0; i < 4; i++) {
                // Handles four slots, 0 to 3. A slot at 0 is idle and sends nothing.
                if (data.cooldownTicks[i] > 0) {
                    data.cooldownTicks[i]--;
                    // Throttles progress to every fourth tick: a 40-tick cooldown yields about ten
                    // progress packets instead of forty.
                    if (tickCounter % 4 == 0) {
                        JutsuNetworkHandler.CHANNEL.sendTo(
                            new PacketCooldownSync(i, data.cooldownTicks[i], data.cooldownTicks[i] + 1), player);
                    }
                    // A slot reaching 0 always gets an explicit (slot, 0, 0) packet, even if the
                    // throttled packet was skipped this tick. If both fire on the same tick, the
                    // client receives two packets.
                    if (data.cooldownTicks[i] == 0) {
                        JutsuNetworkHandler.CHANNEL.sendTo(new PacketCooldownSync(i, 0, 0), player);
                    }
                }
            }

            // Casting
            if (data.castingSlot >= 0 && data.castTicksRemaining > 0) {
                // Decrements before testing, so a cast with 3 ticks remaining completes on the
                // third tick after it starts.
                data.castTicksRemaining--;
                if (tickCounter % 4 == 0) {
                    JutsuNetworkHandler.CHANNEL.sendTo(new PacketCastStateSync(data.castingSlot, data.castTicksRemaining, data.castTotalTicks), player);
                }
                if (data.castTicksRemaining == 0) {
                    JutsuActivator.completeCast(player);
                }
            }

            // Deteccao de entidade segurada perdida
            if (data.holdReadySlot >= 0) {
                // A hold is cancelled when the held entity reference is missing or the entity is
                // marked dead.
                if (data.heldEntity == null || data.heldEntity.field_70128_L) {
                    JutsuActivator.clearHoldReady(player);
                }
            }

            // Canalizacao
            if (data.channelingSlot >= 0 && data.channelJutsuId != null) {
                JutsuDef chDef = JutsuConfigLoader.getById(data.channelJutsuId);
                if (chDef != null && JutsuActivator.isPuppetControl(chDef)) {
                    // Reapplied every tick with a 10-tick duration, so the effect lasts while
                    // channeling continues and lapses within 10 ticks after it stops.
                    player.func_70690_d(new PotionEffect(mainRegistry.crowEffectPotion.field_76415_H, 10, 0));
                }
                // The timer drops every tick, and a cost is charged only when it reaches 0 or
                // below. With an interval of 20, the player pays once every 20 ticks.
                data.channelCostTimer--;
                if (data.channelCostTimer <= 0) {
                    // An id no longer found in the config is only noticed when the timer expires.
                    // Channeling then stops, and `continue` moves on to the next player.
                    if (chDef == null) { JutsuActivator.stopChannel(player, data.channelingSlot); continue; }
                    // The interval is reset before costs are resolved, so an override from a
                    // puppet summon below replaces this value.
                    data.channelCostTimer = chDef.getTickInterval();
                    int[] stats      = JRMCoreHelper.getStats(player);
                    int costChakra   = chDef.resolveCustoChakra(stats);
                    int costVida     = chDef.resolveCustoVida(stats);
                    // For puppet control, the active summon can supply its own control costs and
                    // interval. Each override applies only when the summon defines it; otherwise
                    // the channel jutsu's values remain.
                    if (JutsuActivator.isPuppetControl(chDef)) {
                        JutsuDef summon = JutsuActivator.getActiveSummonDef(player);
                        if (summon != null && summon.hasCustoControleDefinido()) {
                            costChakra = summon.resolveCustoChakraControle(stats);
                            costVida   = summon.resolveCustoVidaControle(stats);
                        }
                        if (summon != null && summon.hasIntervaloDefinido()) {
                            data.channelCostTimer = summon.getTickInterval();
                        }
                    }
                    // When the player cannot afford the cost, channeling ends and nothing is
                    // deducted. Chakra and health are deducted together only when both are
                    // affordable.
                    if (!JRMCoreHelper.canAfford(player, costChakra, costVida)) {
                        player.func_145747_a(new ChatComponentText("§cChakra esgotado — canalização encerrada."));
                        JutsuActivator.stopChannel(player, data.channelingSlot);
                        continue;
                    }
                    JRMCoreHelper.deductKi(player, costChakra);
                    JRMCoreHelper.deductHp(player, costVida);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            // Drops the cached data for the departing player, so the next `getData` call starts
            // from storage again.
            ServerJutsuStorage.removePlayer((EntityPlayerMP) event.player);
        }
    }

    /**
     * Sends the unlocked list and slot assignments, then the active toggles, as two separate
     * packets.
     */
    public static void syncPlayerToClient(EntityPlayerMP player) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        JutsuNetworkHandler.CHANNEL.sendTo(new PacketJutsuSync(data.jutsuDesbloqueados, data.slots), player);
        JutsuNetworkHandler.CHANNEL.sendTo(new PacketToggleSync(ServerJutsuStorage.getActiveToggles(player)), player);
    }

    public static void sendConfigToClient(EntityPlayerMP player) {
        // O dono do servidor integrado nao recebe o JSON; os demais jogadores recebem.
        MinecraftServer srv = MinecraftServer.func_71276_C();
        // `func_71262_S()` is false on an integrated server, so only there is the owner, matched
        // by name, skipped. On a dedicated server every player receives the config.
        if (srv != null && !srv.func_71262_S()
                && player.func_70005_c_().equals(srv.func_71214_G())) return;
        String cfg = JutsuConfigLoader.getClientJson();
        // Nothing is sent while the loader has no client JSON.
        if (cfg != null)
            JutsuNetworkHandler.CHANNEL.sendTo(new PacketSyncJutsuConfig(cfg), player);
    }
}
