/*
 * Provides the `/jutsuadmin` operator command, which edits one online player's jutsu data in
 * `ServerJutsuStorage` or reloads the jutsu config for everyone. `reload` needs only the action.
 * The other actions resolve a player name first, then dispatch on the lowercased action. Changes
 * to a player end with a `PacketJutsuSync` to that player. `reload` instead pushes both config
 * JSON and full state to every online player, through `JutsuTickHandler`. Tab completion suggests
 * actions, then players, then jutsu ids for `dar` and `tirar`.
 */
package com.PelreRia.jutsu.sistema.command;

import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.jutsu.sistema.JutsuTickHandler;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSync;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandJutsuAdmin extends CommandBase {

    @Override public String func_71517_b() { return "jutsuadmin"; }
    @Override public String func_71518_a(ICommandSender sender) {
        return "/jutsuadmin <dar|tirar|listar|limpar|reload> <player> [jutsuId]";
    }
    /**
     * Permission level 2 is required to run the command.
     */
    @Override public int func_82362_a() { return 2; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no arguments at all, only the usage line is sent.
        if (args.length < 1) { usage(sender); return; }

        String action = args[0].toLowerCase();

        // The config is reloaded before looping over players, so `sendConfigToClient` reads the
        // freshly loaded JSON.
        if (action.equals("reload")) {
            JutsuConfigLoader.load(MinecraftServer.func_71276_C().func_71209_f("config"));
            int count = 0;
            for (Object obj : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
                if (!(obj instanceof EntityPlayerMP)) continue;
                EntityPlayerMP online = (EntityPlayerMP) obj;
                JutsuTickHandler.sendConfigToClient(online);
                JutsuTickHandler.syncPlayerToClient(online);
                count++;
            }
            // The reported total sums the sizes of every per-type list. Three types holding 4, 5
            // and 1 jutsus report 10.
            sender.func_145747_a(new ChatComponentText(
                    "[CrowJutsu] §ajutsus.json recarregado. "
                    + JutsuConfigLoader.getByTipo().values().stream().mapToInt(List::size).sum()
                    + " jutsus. " + count + " jogador(es) re-sincronizado(s)."));
            return;
        }

        // Every action other than `reload` needs a player name in the second argument.
        if (args.length < 2) { usage(sender); return; }

        String playerName = args[1];
        // Resolves the name only among players currently online. An offline player cannot be
        // targeted and gets the "not found" message.
        EntityPlayerMP player = MinecraftServer.func_71276_C()
            .func_71203_ab().func_152612_a(playerName);
        if (player == null) {
            sender.func_145747_a(new ChatComponentText("§cJogador não encontrado: " + playerName));
            return;
        }

        switch (action) {
            case "dar": {
                if (args.length < 3) { sender.func_145747_a(new ChatComponentText("§cUso: /jutsuadmin dar <player> <jutsuId>")); return; }
                String id = args[2];
                // Only ids present in the loaded config can be granted.
                if (JutsuConfigLoader.getById(id) == null) {
                    sender.func_145747_a(new ChatComponentText("§cJutsu não existe no config: " + id));
                    return;
                }
                ServerJutsuStorage.addJutsu(player, id);
                syncToPlayer(player);
                sender.func_145747_a(new ChatComponentText("§aJutsu §e" + id + "§a dado a §e" + playerName));
                break;
            }
            case "tirar": {
                if (args.length < 3) { sender.func_145747_a(new ChatComponentText("§cUso: /jutsuadmin tirar <player> <jutsuId>")); return; }
                String id = args[2];
                // Unlike `dar`, the id is not checked against the config, so any string is passed
                // to `removeJutsu`.
                ServerJutsuStorage.removeJutsu(player, id);
                syncToPlayer(player);
                sender.func_145747_a(new ChatComponentText("§aJutsu §e" + id + "§a removido de §e" + playerName));
                break;
            }
            case "listar": {
                ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
                if (data.jutsuDesbloqueados.isEmpty()) {
                    sender.func_145747_a(new ChatComponentText("§e" + playerName + " §cnão possui jutsus."));
                } else {
                    sender.func_145747_a(new ChatComponentText("§aJutsus de §e" + playerName + "§a: "
                            + String.join(", ", data.jutsuDesbloqueados)));
                    // Prints all four slots by their storage key names, marking empty ones as
                    // such.
                    for (int i = 0; i < 4; i++) {
                        String slotId = data.slots[i];
                        sender.func_145747_a(new ChatComponentText(
                                "  §6" + ServerJutsuStorage.SLOT_KEYS[i] + ": §f"
                                + (slotId != null ? slotId : "§8(vazio)")));
                    }
                }
                break;
            }
            case "limpar": {
                ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
                // Wipes unlocked jutsus, slot assignments and cooldowns in place on the cached
                // data. It then saves to NBT, so the wipe persists.
                data.jutsuDesbloqueados.clear();
                Arrays.fill(data.slots, null);
                Arrays.fill(data.cooldownTicks, 0);
                ServerJutsuStorage.saveToNBT(player, data);
                syncToPlayer(player);
                sender.func_145747_a(new ChatComponentText("§aJutsus de §e" + playerName + " §alimpos."));
                break;
            }
            default:
                usage(sender);
        }
    }

    /**
     * Sends only unlocked jutsus and slots. Unlike `syncPlayerToClient`, no toggle packet is sent.
     */
    private static void syncToPlayer(EntityPlayerMP player) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        JutsuNetworkHandler.CHANNEL.sendTo(new PacketJutsuSync(data.jutsuDesbloqueados, data.slots), player);
    }

    private void usage(ICommandSender sender) {
        sender.func_145747_a(new ChatComponentText("§cUso: " + func_71518_a(sender)));
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        List<String> list = new ArrayList<String>();
        // The first argument is prefix-matched against the five actions, ignoring case.
        if (args.length == 1) {
            for (String s : new String[]{"dar", "tirar", "listar", "limpar", "reload"})
                if (s.startsWith(args[0].toLowerCase())) list.add(s);
        } else if (args.length == 2) {
            // Lists every player in the sender's own world, without filtering by the typed prefix.
            for (Object obj : sender.func_130014_f_().field_73010_i)
                if (obj instanceof EntityPlayerMP) list.add(((EntityPlayerMP) obj).func_70005_c_());
        } else if (args.length == 3 && (args[0].equalsIgnoreCase("dar") || args[0].equalsIgnoreCase("tirar"))) {
            // For `dar` and `tirar`, ids from every type list are matched case-insensitively by
            // prefix. The original casing of the id is kept in the suggestion.
            for (List<JutsuDef> tl : JutsuConfigLoader.getByTipo().values())
                for (JutsuDef d : tl)
                    if (d.id.toLowerCase().startsWith(args[2].toLowerCase())) list.add(d.id);
        }
        return list;
    }
}
