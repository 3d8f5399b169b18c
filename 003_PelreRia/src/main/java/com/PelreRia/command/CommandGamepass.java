/*
 * Runs admin subcommands that read or change a player's gamepass progress for a season, then push
 * the new state to that player. The first argument, lowercased, picks a branch. Each branch checks
 * its own minimum argument count, resolves the target player and season, calls GamepassData, sends
 * PacketGamepassSync to the target, and reports to the sender in colored chat. Branches that take
 * an optional season id fall back to the active season, while info, addxp and setlevel only use
 * the active one. An unknown subcommand or too few arguments falls through to the usage line.
 */
package com.PelreRia.command;

import com.PelreRia.gamepass.GamepassData;
import com.PelreRia.gamepass.GamepassManager;
import com.PelreRia.gamepass.GamepassProgress;
import com.PelreRia.gamepass.GamepassSeason;
import com.PelreRia.network.PacketGamepassSync;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Comandos de admin do Gamepass.
 *
 *   /gamepass reload                              — recarrega e re-sincroniza todos
 *   /gamepass grantpremium <jogador> [season]     — libera o pass Premium
 *   /gamepass revokepremium <jogador> [season]    — revoga o pass Premium
 *   /gamepass addxp <jogador> <n> [diario]        — soma XP (diario=true também conta na meta diária)
 *   /gamepass setlevel <jogador> <n>              — define o nível na season ativa
 *   /gamepass reset <jogador> [season]            — zera o progresso
 *   /gamepass info <jogador>                      — mostra o progresso
 */
public class CommandGamepass extends CommandBase {

    @Override public String func_71517_b()            { return "gamepass"; }
    @Override public int func_82362_a()   { return 2; }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/gamepass <reload | grantpremium <jogador> [season] | revokepremium <jogador> [season] | addxp <jogador> <n> [contaNoDiario:true/false] | setlevel <jogador> <n> | reset <jogador> [season] | info <jogador>>";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no arguments the usage text is echoed back, and nothing is changed.
        if (args.length == 0) {
            msg(sender, EnumChatFormatting.YELLOW, func_71518_a(sender));
            return;
        }
        // Lowercasing makes subcommands case-insensitive, so "ADDXP" matches "addxp". Player names
        // and season ids in later arguments are passed on as typed.
        String sub = args[0].toLowerCase();

        if ("reload".equals(sub)) {
            // The resync runs after the reload, and the season named in the message is read after
            // both, so the message reports the season active once reloading has finished.
            GamepassManager.reload();
            int n = resyncAll();
            msg(sender, EnumChatFormatting.GREEN,
                "[Gamepass] Recarregado. Season ativa: " + active() + ". " + n + " jogador(es) re-sincronizado(s).");
            return;
        }

        // Info only reads progress, so no sync packet is sent. The level shown is derived by the
        // season from the stored XP, and the daily figure is shown against the season's cap.
        if ("info".equals(sub) && args.length >= 2) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            GamepassSeason s = GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Nenhuma season ativa."); return; }
            GamepassProgress g = GamepassData.read(t, s.id);
            msg(sender, EnumChatFormatting.AQUA, "[Gamepass] " + t.func_70005_c_() + " @ " + s.id
                + " — nível " + s.levelForXp(g.xp) + " (" + g.xp + " XP), premium=" + g.premium
                + ", diário=" + g.dailyXp + "/" + s.dailyCap());
            return;
        }

        if ("grantpremium".equals(sub) && args.length >= 2) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            // A third argument selects a season by id. If that lookup gives null, or no season is
            // active, the branch stops before touching any data.
            GamepassSeason s = args.length >= 3 ? GamepassManager.getSeason(args[2]) : GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Season inválida."); return; }
            // Grant and revoke share this call and differ only in the boolean: true here, false in
            // revokepremium.
            GamepassData.grantPremium(t, s, true);
            // The sync goes out after the change so the client gets the new premium flag.
            PacketGamepassSync.send(t);
            msg(sender, EnumChatFormatting.GREEN, "[Gamepass] Premium concedido a " + t.func_70005_c_() + " em " + s.id + ".");
            return;
        }

        if ("revokepremium".equals(sub) && args.length >= 2) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            GamepassSeason s = args.length >= 3 ? GamepassManager.getSeason(args[2]) : GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Season inválida."); return; }
            GamepassData.grantPremium(t, s, false);
            PacketGamepassSync.send(t);
            msg(sender, EnumChatFormatting.GREEN, "[Gamepass] Premium removido de " + t.func_70005_c_() + " em " + s.id + ".");
            return;
        }

        if ("addxp".equals(sub) && args.length >= 3) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            GamepassSeason s = GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Nenhuma season ativa."); return; }
            int amount = func_71526_a(sender, args[2]);
            // Daily counting is on only for "true" in any case or the literal "1". Values such as
            // "yes" or "0", or a missing fourth argument, leave it false.
            boolean countsDaily = args.length >= 4 && ("true".equalsIgnoreCase(args[3]) || "1".equals(args[3]));
            GamepassData.addXp(t, s, amount, countsDaily);
            PacketGamepassSync.send(t);
            msg(sender, EnumChatFormatting.GREEN, "[Gamepass] +" + amount + " XP para " + t.func_70005_c_() + (countsDaily ? " (conta no diário)." : "."));
            return;
        }

        if ("setlevel".equals(sub) && args.length >= 3) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            GamepassSeason s = GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Nenhuma season ativa."); return; }
            int lvl = func_71526_a(sender, args[2]);
            // The level is stored as XP equal to level times the season's XP per level. With 100
            // XP per level, "setlevel Steve 5" stores 500 XP.
            GamepassData.setXp(t, s, lvl * s.xpPerLevel());
            PacketGamepassSync.send(t);
            msg(sender, EnumChatFormatting.GREEN, "[Gamepass] Nível de " + t.func_70005_c_() + " definido para " + lvl + ".");
            return;
        }

        if ("reset".equals(sub) && args.length >= 2) {
            EntityPlayerMP t = func_82359_c(sender, args[1]);
            GamepassSeason s = args.length >= 3 ? GamepassManager.getSeason(args[2]) : GamepassManager.getActiveSeason();
            if (s == null) { msg(sender, EnumChatFormatting.RED, "[Gamepass] Season inválida."); return; }
            // Reset takes the season id rather than the season object, the same way
            // GamepassData.read does.
            GamepassData.reset(t, s.id);
            PacketGamepassSync.send(t);
            msg(sender, EnumChatFormatting.GREEN, "[Gamepass] Progresso de " + t.func_70005_c_() + " em " + s.id + " resetado.");
            return;
        }

        // This is reached for any unknown subcommand, and also for a known one with too few
        // arguments, such as "addxp Steve" with no amount.
        msg(sender, EnumChatFormatting.YELLOW, func_71518_a(sender));
    }

    /**
     * Sends a sync packet to each EntityPlayerMP in the server's player list and returns how many
     * were sent. Entries of other types are skipped and not counted.
     */
    private int resyncAll() {
        int count = 0;
        List<?> players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        for (Object obj : players) {
            if (obj instanceof EntityPlayerMP) {
                PacketGamepassSync.send((EntityPlayerMP) obj);
                count++;
            }
        }
        return count;
    }

    /**
     * Gives the active season's id for chat, or "nenhuma" when no season is active.
     */
    private static String active() {
        GamepassSeason s = GamepassManager.getActiveSeason();
        return s != null ? s.id : "nenhuma";
    }

    /**
     * The color code is put before the text, so it applies from the first character of the
     * message.
     */
    private static void msg(ICommandSender sender, EnumChatFormatting color, String text) {
        sender.func_145747_a(new ChatComponentText(color + text));
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // The first argument completes from the seven subcommand names.
        if (args.length == 1)
            return func_71530_a(args, "reload", "grantpremium", "revokepremium", "addxp", "setlevel", "reset", "info");
        // The second argument completes with player names for every subcommand except reload,
        // which takes no player. Later arguments get no suggestions.
        if (args.length == 2 && !"reload".equals(args[0].toLowerCase()))
            return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        return Collections.emptyList();
    }
}
