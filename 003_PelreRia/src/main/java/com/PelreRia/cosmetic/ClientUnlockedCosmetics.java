/*
 * Keeps the set of cosmetic ids the local player may use and the selected background id, on the
 * client only, as static state. set replaces that state wholesale and clear resets it, while
 * readers get a read-only view.
 */
package com.PelreRia.cosmetic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Armazena no CLIENTE os IDs de cosméticos desbloqueados pelo jogador local.
 * Populado pelo PacketSyncUnlocked recebido do servidor.
 */
@SideOnly(Side.CLIENT)
public class ClientUnlockedCosmetics {

    private static Set<Integer> accessibleIds = new HashSet<>();
    private static int bgId = 0;

    public static void set(Set<Integer> ids, int bg) {
        // The incoming set is copied, so later changes to the caller's set do not reach this
        // state.
        accessibleIds = new HashSet<>(ids);
        bgId = bg;
    }

    public static boolean hasAccess(int cosmeticId) {
        return accessibleIds.contains(cosmeticId);
    }

    public static Set<Integer> getAll() {
        // The view wraps the current set, so it shows the effect of clear() but not a later set(),
        // which swaps in a new set.
        return Collections.unmodifiableSet(accessibleIds);
    }

    public static int getBgId() { return bgId; }

    public static void clear() {
        accessibleIds.clear();
        bgId = 0;
    }
}
