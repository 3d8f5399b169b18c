/*
 * Validates a client's per-slot cosmetic choices on the server, stores the result with
 * PlayerCosmeticsData.setAll, then sends the player's model parts to nearby players. Each slot is
 * checked on its own, so one rejected id does not discard the others.
 */
package com.PelreRia.network;

import com.PelreRia.cosmetic.CosmeticDefinition;
import com.PelreRia.cosmetic.CosmeticRegistry;
import com.PelreRia.cosmetic.CosmeticSlot;
import com.PelreRia.cosmetic.PlayerCosmeticsData;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Servidor: grava só os ids que o jogador pode usar naquele slot (os outros ficam como
 * estavam) e envia as partes aos jogadores próximos.
 */
public class PacketSaveCosmeticsHandler implements IMessageHandler<PacketSaveCosmetics, IMessage> {

    @Override
    public IMessage onMessage(PacketSaveCosmetics msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        int[] ids = new int[CosmeticSlot.COUNT];
        for (CosmeticSlot slot : CosmeticSlot.values()) {
            // Slots beyond the sent array count as 0, so a short array cannot throw here.
            int id = slot.index < msg.ids.length ? msg.ids[slot.index] : 0;
            // 0 is always accepted; any other id must pass hasAccess and be listed for this slot
            // in CosmeticRegistry, else the slot keeps its getSelected value, e.g. an id from
            // another slot is ignored.
            ids[slot.index] = id == 0 || (PlayerUnlockedCosmetics.hasAccess(player, id) && inSlot(slot, id))
                    ? id : PlayerCosmeticsData.getSelected(player, slot);
        }
        PlayerCosmeticsData.setAll(player, ids);
        PacketHelper.sendModelPartsToNearbyPlayers(ServerModelPartsStorage.getModelParts(player), player, mainRegistry.modInstance);
        return null;
    }

    /**
     * Linear search over the slot's definitions by id.
     */
    private static boolean inSlot(CosmeticSlot slot, int id) {
        for (CosmeticDefinition def : CosmeticRegistry.getAll(slot)) if (def.id == id) return true;
        return false;
    }
}
