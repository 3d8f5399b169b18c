/*
 * Same command shape as the give command, but aplicar removes the cosmetic and, when the player no
 * longer has access to it, clears every slot that had it equipped and sends the new model parts to
 * nearby players.
 */
package com.PelreRia.command;

import com.PelreRia.cosmetic.CosmeticRegistry;
import com.PelreRia.cosmetic.CosmeticSlot;
import com.PelreRia.cosmetic.PlayerCosmeticsData;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketHelper;
import com.PelreRia.network.ServerModelPartsStorage;

import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Admin command: /revokecosmetico &lt;jogador&gt; &lt;id&gt;
 * Remove um cosmético desbloqueado; se ele estava equipado (e deixou de ser acessível),
 * o slot volta para "Nenhum". Cosméticos "padrao" continuam acessíveis.
 */
public class CommandRevokeCosmetico extends CommandGiveCosmetico {

    @Override
    public String func_71517_b() { return "revokecosmetico"; }

    @Override
    protected void aplicar(ICommandSender sender, EntityPlayerMP target, int id) {
        PlayerUnlockedCosmetics.revoke(target, id);
        // Access is checked after revoking because some cosmetics stay accessible without an
        // unlock; then equipped slots are left as they are.
        if (!PlayerUnlockedCosmetics.hasAccess(target, id)) {
            Map<CosmeticSlot, Integer> selected = PlayerCosmeticsData.getAllSelected(target);
            if (selected.containsValue(id)) {
                int[] ids = new int[CosmeticSlot.COUNT];
                for (CosmeticSlot slot : CosmeticSlot.values()) {
                    // Builds the full slot array, keeping each slot's id and putting 0 where the
                    // revoked id was; the map must hold an entry for every slot.
                    ids[slot.index] = selected.get(slot) == id ? 0 : selected.get(slot);
                }
                PlayerCosmeticsData.setAll(target, ids);
                PacketHelper.sendModelPartsToNearbyPlayers(ServerModelPartsStorage.getModelParts(target), target, mainRegistry.modInstance);
            }
        }
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Cosmético \""
                + CosmeticRegistry.nameForId(id) + "\" (id " + id + ") removido de " + target.func_70005_c_() + "."));
    }
}
