/*
 * Command that rereads configuration from configDir and pushes it to each EntityPlayerMP in the
 * server's player list. The five loaders run in a fixed order inside one try. The first exception
 * stops the command and reports its message, leaving earlier loaders reloaded and skipping the
 * resync entirely. On success, each player's cosmetic cache entry is dropped. The player is then
 * sent the raw cosmetic JSON, the unlocked cosmetics with a background id, the jutsu config and
 * state, and the stat limits. The sender is told how many players were reached.
 */
package com.PelreRia.command;

import com.PelreRia.config.CrowGuiStatusConfig;
import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.config.JutsuRegionConfig;
import com.PelreRia.cosmetic.CosmeticConfigLoader;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.events.StatLimitServerHandler;
import com.PelreRia.jutsu.sistema.JutsuTickHandler;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketSyncCosmeticConfig;
import com.PelreRia.network.PacketSyncUnlocked;

import java.io.File;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * {@code /crowreload} — recarrega do disco os 5 loaders de config:
 * <ul>
 *   <li>{@link CosmeticConfigLoader}</li>
 *   <li>{@link JutsuRegionConfig}</li>
 *   <li>{@link JutsuConfigLoader}</li>
 *   <li>{@link CrowStatLimits}</li>
 *   <li>{@link CrowGuiStatusConfig}</li>
 * </ul>
 * e re-envia cada bloco pra TODOS os players online.
 */
public class CommandCrowReload extends CommandBase {

    /**
     * Directory given to every loader on each run; fixed at construction.
     */
    private final File configDir;

    public CommandCrowReload(File configDir) {
        this.configDir = configDir;
    }

    @Override public String func_71517_b()  { return "crowreload"; }
    @Override public String func_71518_a(ICommandSender s) { return "/crowreload"; }
    @Override public int func_82362_a() { return 2; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        sender.func_145747_a(new ChatComponentText(
                EnumChatFormatting.YELLOW + "[Crow] Recarregando configs..."));

        // 1) Recarrega do disco os 5 loaders (estado server-side)
        try {
            // Loads run one after another. A failure in JutsuConfigLoader, for example, leaves
            // cosmetic and region config already replaced while stat limits and GUI status keep
            // their old values.
            CosmeticConfigLoader.load(configDir);
            JutsuRegionConfig.load(configDir);
            JutsuConfigLoader.load(configDir);
            CrowStatLimits.load(configDir);
            CrowGuiStatusConfig.load(configDir);
        } catch (Exception e) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "[Crow] Erro ao recarregar: " + e.getMessage()));
            return;
        }

        // 2) Re-sync pra todos os players online
        List<?> players =
                MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        int count = 0;
        for (Object obj : players) {
            // Entries that are not EntityPlayerMP are skipped and not counted.
            if (!(obj instanceof EntityPlayerMP)) continue;
            EntityPlayerMP player = (EntityPlayerMP) obj;

            // Cosmeticos: zera cache + reenvia raw + unlocked
            PlayerUnlockedCosmetics.removeFromCache(player);
            // The cache entry is removed before getAllAccessible runs, so the unlocked list is
            // built without the previous cached entry. The raw JSON is sent only when the loader
            // holds some.
            String cfg = CosmeticConfigLoader.getRawJson();
            if (cfg != null) mainRegistry.network.sendTo(new PacketSyncCosmeticConfig(cfg), player);
            // Also carries the player's int CrowBgId from entity data, which reads as 0 when
            // absent.
            mainRegistry.network.sendTo(
                    new PacketSyncUnlocked(PlayerUnlockedCosmetics.getAllAccessible(player),
                            player.getEntityData().func_74762_e("CrowBgId")), player);

            // Jutsu: config + estado dos jutsus
            JutsuTickHandler.sendConfigToClient(player);
            // Both jutsu sends run for each player, with the config going first.
            JutsuTickHandler.syncPlayerToClient(player);

            // Stat limits
            StatLimitServerHandler.sendAll(player);

            count++;
        }
        sender.func_145747_a(new ChatComponentText(
                EnumChatFormatting.GREEN + "[Crow] Configs recarregadas. " + count
                        + " jogador(es) re-sincronizado(s)."));
    }

    /**
     * No tab completion; the command takes no arguments and ignores any that are given.
     */
    @Override
    public List func_71516_a(ICommandSender s, String[] a) { return Collections.emptyList(); }
}
