/*
 * Edits a player's list of model part ids held by ServerModelPartsStorage through four actions.
 * "add" appends ids, "remove" drops every occurrence of the given ids, "set" replaces the list,
 * and "clear" empties it. Each action builds a new array, stores it, then sends a
 * ModelPartsMessage with the player's entity id and the full array to clients within 64 blocks, so
 * clients get the whole list rather than a change. The list has no fixed length or slot positions.
 */
package com.PelreRia.command;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.ServerModelPartsStorage;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class CommandModelParts extends CommandBase {

    @Override
    public String func_71517_b() {
        return "modelparts";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/modelparts <add|remove|set|clear> <player> [partIds...]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            sender.func_145747_a(new ChatComponentText("Uso: " + func_71518_a(sender)));
            return;
        }

        // Only the action is lower-cased; the player name is passed on as typed.
        String action = args[0].toLowerCase();
        String playerName = args[1];

        // The player is looked up before the action is checked, so an unknown action with an
        // unknown player reports the missing player first.
        EntityPlayerMP player = func_82359_c(sender, playerName);

        if (player == null) {
            sender.func_145747_a(new ChatComponentText("Jogador não encontrado!"));
            return;
        }

        int[] currentParts = ServerModelPartsStorage.getModelParts(player);

        switch (action) {
            case "add":
                if (args.length < 3) {
                    sender.func_145747_a(new ChatComponentText("Uso: /modelparts add <player> <id>"));
                    return;
                }
                int[] partsToAdd = parseIds(args, 2);
                // Add keeps order and allows duplicates: current [3, 5] with "add p 5 7" gives [3,
                // 5, 5, 7].
                int[] newPartsAdd = new int[currentParts.length + partsToAdd.length];
                System.arraycopy(currentParts, 0, newPartsAdd, 0, currentParts.length);
                System.arraycopy(partsToAdd, 0, newPartsAdd, currentParts.length, partsToAdd.length);
                ServerModelPartsStorage.setModelParts(player, newPartsAdd);
                sendUpdate(player, newPartsAdd);
                sender.func_145747_a(new ChatComponentText("Partes adicionadas para " + playerName));
                break;

            case "remove":
                if (args.length < 3) {
                    sender.func_145747_a(new ChatComponentText("Uso: /modelparts remove <player> <id>"));
                    return;
                }
                int[] partsToRemove = parseIds(args, 2);
                List<Integer> updatedRemove = new ArrayList<>();
                // A stored id is kept only if it matches none of the given ids, so [3, 5, 5, 7]
                // with "remove p 5" gives [3, 7], in the original order.
                for (int part : currentParts) {
                    boolean keep = true;
                    for (int removeId : partsToRemove) {
                        if (part == removeId) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) updatedRemove.add(part);
                }
                // The kept values are unboxed back into an int array in list order.
                int[] newPartsRemove = updatedRemove.stream().mapToInt(i -> i).toArray();
                ServerModelPartsStorage.setModelParts(player, newPartsRemove);
                sendUpdate(player, newPartsRemove);
                sender.func_145747_a(new ChatComponentText("Partes removidas para " + playerName));
                break;

            case "set":
                if (args.length < 3) {
                    sender.func_145747_a(new ChatComponentText("Uso: /modelparts set <player> <id>"));
                    return;
                }
                // The whole list becomes the parsed ids, including any -1 produced from bad input.
                int[] newSetParts = parseIds(args, 2);
                ServerModelPartsStorage.setModelParts(player, newSetParts);
                sendUpdate(player, newSetParts);
                sender.func_145747_a(new ChatComponentText("Partes definidas para " + playerName));
                break;

            case "clear":
                // Any extra arguments after the player name are ignored here.
                ServerModelPartsStorage.setModelParts(player, new int[0]);
                sendUpdate(player, new int[0]);
                sender.func_145747_a(new ChatComponentText("Todas as partes removidas de " + playerName));
                break;

            default:
                sender.func_145747_a(new ChatComponentText("Ação inválida! Use add, remove, set ou clear."));
                break;
        }
    }

    private void sendUpdate(EntityPlayerMP player, int[] parts) {
        ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);
        mainRegistry.network.sendToAllAround(msg,
                new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64));
    }

    private int[] parseIds(String[] args, int startIndex) {
        // There is one slot per argument from startIndex on, so "p 4 9" with startIndex 2 gives
        // length 2.
        int[] ids = new int[args.length - startIndex];
        for (int i = startIndex; i < args.length; i++) {
            try {
                ids[i - startIndex] = Integer.parseInt(args[i]);
            } catch (NumberFormatException e) {
                // Non-numeric arguments become -1 instead of stopping the command, so "set p 4 x"
                // stores [4, -1].
                ids[i - startIndex] = -1;
            }
        }
        return ids;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        List<String> completions = new ArrayList<String>();
        // Nothing is suggested after the player name.
        if (args.length == 1) {
            completions.add("add");
            completions.add("remove");
            completions.add("set");
            completions.add("clear");
        } else if (args.length == 2) {
            for (Object obj : sender.func_130014_f_().field_73010_i) {
                if (obj instanceof EntityPlayerMP) {
                    completions.add(((EntityPlayerMP) obj).func_70005_c_());
                }
            }
        }
        return completions;
    }
}
