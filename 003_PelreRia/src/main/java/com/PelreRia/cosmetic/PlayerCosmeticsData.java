/*
 * Reads and writes a player's selected cosmetic per slot through the int array kept by
 * ServerModelPartsStorage. Each CosmeticSlot's index is a position in that array, and a missing or
 * too-short array reads as 0.
 */
package com.PelreRia.cosmetic;

import com.PelreRia.network.ServerModelPartsStorage;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerCosmeticsData {

    public static int getSelected(EntityPlayerMP player, CosmeticSlot slot) {
        int[] parts = ServerModelPartsStorage.getModelParts(player);
        if (parts == null || parts.length <= slot.index) return 0;
        return parts[slot.index];
    }

    public static Map<CosmeticSlot, Integer> getAllSelected(EntityPlayerMP player) {
        int[] parts = ServerModelPartsStorage.getModelParts(player);
        Map<CosmeticSlot, Integer> result = new EnumMap<>(CosmeticSlot.class);
        for (CosmeticSlot slot : CosmeticSlot.values()) {
            result.put(slot, parts != null && parts.length > slot.index ? parts[slot.index] : 0);
        }
        return result;
    }

    public static void setAll(EntityPlayerMP player, int[] cosmeticIds) {
        int[] existing = ServerModelPartsStorage.getModelParts(player);
        // Keeps the array at least COUNT long but never shrinks it, so entries past COUNT survive.
        // With COUNT 3, existing {5,6} and ids {9}, the result is {9,6,0}.
        int len = Math.max(CosmeticSlot.COUNT, existing != null ? existing.length : 0);
        int[] newParts = new int[len];
        if (existing != null) System.arraycopy(existing, 0, newParts, 0, existing.length);
        for (int i = 0; i < cosmeticIds.length && i < CosmeticSlot.COUNT; i++) newParts[i] = cosmeticIds[i];
        ServerModelPartsStorage.setModelParts(player, newParts);
    }
}
