/*
 * Sets one fixed model-part slot of a player to a numeric id and broadcasts the result. The slot
 * name is turned into an array index through SLOT_INDEX. The player's current array comes from
 * ServerModelPartsStorage, or a zeroed one is used if that is missing or too short. The one entry
 * is overwritten and stored back, and a ModelPartsMessage with the entity id and the whole array
 * goes to nearby clients. Tab completion offers slot names first and player names third.
 */
package com.PelreRia.command;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.ServerModelPartsStorage;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class CommandAddPartCrow extends CommandBase {

    // Nomes dos slots na ordem do array de partes
    private static final String[] SLOT_NAMES = {
            "cabeca", "bodysuit", "capa", "roupa", "bandana", "asa",
            "acessorio", "forma1", "forma2"
    };

    // Mapa nome -> índice
    private static final Map<String, Integer> SLOT_INDEX = new HashMap<>();
    static {
        // Each index is the name's position in SLOT_NAMES, so "capa" maps to 2 and "forma2" to 8;
        // reordering SLOT_NAMES changes which array entry each slot writes.
        for (int i = 0; i < SLOT_NAMES.length; i++) {
            SLOT_INDEX.put(SLOT_NAMES[i], i);
        }
    }

    @Override
    public String func_71517_b() {
        return "addpartcrow";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/addpartcrow <cabeca|bodysuit|capa|roupa|bandana|asa|acessorio|forma1|forma2> <id> <player>";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 3) {
            sender.func_145747_a(new ChatComponentText("Uso: " + func_71518_a(sender)));
            return;
        }

        // Lower-casing makes slot names case-insensitive, so "Capa" matches "capa".
        String slotName = args[0].toLowerCase();
        if (!SLOT_INDEX.containsKey(slotName)) {
            sender.func_145747_a(new ChatComponentText("Slot inválido! Use: cabeca, bodysuit, capa, roupa, bandana ou asa."));
            return;
        }

        int id;
        try {
            // Any integer is accepted, including negatives and zero; only non-numeric text is
            // rejected here.
            id = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            sender.func_145747_a(new ChatComponentText("ID inválido: " + args[1]));
            return;
        }

        String playerName = args[2];
        EntityPlayerMP player = func_82359_c(sender, playerName);
        if (player == null) {
            sender.func_145747_a(new ChatComponentText("Jogador não encontrado: " + playerName));
            return;
        }

        // Pega as partes atuais
        int[] currentParts = ServerModelPartsStorage.getModelParts(player);
        // A stored array shorter than nine entries is not extended: it is replaced by nine zeros,
        // so its earlier values are dropped. Arrays of nine or more keep every value except the
        // chosen index.
        if (currentParts == null || currentParts.length < SLOT_NAMES.length) {
            currentParts = new int[SLOT_NAMES.length];
            // Inicializa todos com 0 (nenhuma parte)
            Arrays.fill(currentParts, 0);
        }

        // Substitui o valor no slot correto
        currentParts[SLOT_INDEX.get(slotName)] = id;

        // Salva no servidor
        ServerModelPartsStorage.setModelParts(player, currentParts);

        // Envia atualização para clientes
        sendUpdate(player, currentParts);

        sender.func_145747_a(new ChatComponentText("Parte fixa definida: " + slotName + "=" + id + " para " + playerName));
    }

    private void sendUpdate(EntityPlayerMP player, int[] parts) {
        ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);
        // The TargetPoint uses the player's own coordinates with radius 64, so only clients near
        // that player receive the full array.
        mainRegistry.network.sendToAllAround(msg,
                new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64));
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        List<String> completions = new ArrayList<>();
        // The id argument, args.length 2, gets no suggestions.
        if (args.length == 1) {
            completions.addAll(SLOT_INDEX.keySet());
        } else if (args.length == 3) {
            for (Object obj : sender.func_130014_f_().field_73010_i) {
                if (obj instanceof EntityPlayerMP) {
                    completions.add(((EntityPlayerMP) obj).func_70005_c_());
                }
            }
        }
        return completions;
    }
}
