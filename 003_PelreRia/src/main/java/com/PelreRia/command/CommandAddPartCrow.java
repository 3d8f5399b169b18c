/*
 * Server command that sets one cosmetic model part of a named player from a slot name and a
 * numeric id. It checks the slot, parses the id and finds the player. It then copies the stored
 * parts into an array long enough for both the slot and CosmeticSlot.COUNT, writes the id, and
 * stores the array in ServerModelPartsStorage. Finally it sends a ModelPartsMessage to clients
 * near that player. Tab completion offers slot names for the first argument and player names for
 * the third.
 */
package com.PelreRia.command;

import com.PelreRia.cosmetic.CosmeticSlot;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.ServerModelPartsStorage;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class CommandAddPartCrow extends CommandBase {
    
    /**
     * A name's position in this array is the index written into the parts array: "cabeca" is 0 and
     * "forma2" is 9.
     */
    private static final String[] SLOT_NAMES = {"cabeca", "bodysuit", "capa", "roupa", "bandana", "asa", "acessorio", "cauda", "forma1", "forma2"};
    private static final Map<String, Integer> SLOT_INDEX = new HashMap<>();
    static {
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
        return "/addpartcrow <cabeca|bodysuit|capa|roupa|bandana|asa|acessorio|cauda|forma1|forma2> <id> <player>";
    }
    
    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 3) {
            sender.func_145747_a(new ChatComponentText("Uso: " + func_71518_a(sender)));
            return;
        }
        
        // Lowercased before the lookup, since every map key comes from the lowercase SLOT_NAMES.
        String slotName = args[0].toLowerCase();
        if (!SLOT_INDEX.containsKey(slotName)) {
            sender.func_145747_a(new ChatComponentText("Slot inválido! Use: " + String.join(", ", SLOT_NAMES) + "."));
            return;
        }
        
        int id;
        try {
            // Any integer parses, including negatives; non-numeric text stops the command with a
            // message.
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
        
        int idx = SLOT_INDEX.get(slotName);
        int[] currentParts = ServerModelPartsStorage.getModelParts(player);
        int oldLen = (currentParts != null) ? currentParts.length : 0;
        // The length is the largest of idx+1, the old length and CosmeticSlot.COUNT, so the array
        // never shrinks. For example, old length 4 with idx 9 gives at least 10. Entries past the
        // old length start at 0.
        int len = Math.max(Math.max(idx + 1, oldLen), CosmeticSlot.COUNT);
        int[] newParts = new int[len];
        if (currentParts != null) {
            System.arraycopy(currentParts, 0, newParts, 0, oldLen);
        }
        
        newParts[idx] = id;
        ServerModelPartsStorage.setModelParts(player, newParts);
        // The array is stored first and then broadcast, so clients receive the same array the
        // server now holds.
        sendUpdate(player, newParts);
        
        sender.func_145747_a(new ChatComponentText("Parte fixa definida: " + slotName + "=" + id + " para " + playerName));
    }
    
    private void sendUpdate(EntityPlayerMP player, int[] parts) {
        ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);
        // Only clients within 64 of the point built from the player's dimension and coordinates
        // receive the update.
        mainRegistry.network.sendToAllAround(msg, 
            new NetworkRegistry.TargetPoint(
                player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0));
    }
    
    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            // Keys come in HashMap order, so slot names may not appear in SLOT_NAMES order.
            completions.addAll(SLOT_INDEX.keySet());
        } else if (args.length == 3) {
            // Only EntityPlayerMP entries of that list are offered; the second argument, the id,
            // gets no suggestions.
            for (Object obj : sender.func_130014_f_().field_73010_i) {
                if (obj instanceof EntityPlayerMP) {
                    completions.add(((EntityPlayerMP) obj).func_70005_c_());
                }
            }
        }
        return completions;
    }
}
