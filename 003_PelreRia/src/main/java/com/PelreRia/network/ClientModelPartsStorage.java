package com.PelreRia.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client-side copy of each player's model part ids, as the server last sent them. Keyed by entity
 * id and thread-safe, since the network thread writes it while the render thread reads it.
 */
public class ClientModelPartsStorage {

    private static final Map<Integer, int[]> modelPartsMap = new ConcurrentHashMap<>();

    public static void setModelParts(EntityPlayer player, int[] parts) {
        // The array itself is stored, so later changes by the caller show here; a null array
        // throws NullPointerException, as ConcurrentHashMap rejects null values.
        modelPartsMap.put(player.func_145782_y(), parts);
    }

    // An empty array, never null, so callers can check length alone.
    public static int[] getModelParts(EntityPlayer player) {
        int[] parts = modelPartsMap.get(player.func_145782_y());
        return parts != null ? parts : new int[0];
    }
}
