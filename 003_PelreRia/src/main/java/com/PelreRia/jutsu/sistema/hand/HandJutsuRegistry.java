/*
 * Keeps at most one hand jutsu per player, keyed by the string of func_110124_au; registering a
 * new one first calls onHit on the previous, and hasActive treats an entry that is already used as
 * absent.
 */
package com.PelreRia.jutsu.sistema.hand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Registry global: uma instancia ativa por jogador por vez.
 * Novos Jutsu de Mao use HandJutsuRegistry.register(player, meuJutsu)
 */
public class HandJutsuRegistry {

    private static final Map<String, IHandJutsu> active = new ConcurrentHashMap<>();

    public static void register(EntityPlayer player, IHandJutsu effect) {
        String key = player.func_110124_au().toString();
        IHandJutsu prev = active.get(key);
        if (prev != null) prev.onHit(); // expira o anterior
        active.put(key, effect);
    }

    public static IHandJutsu get(EntityPlayer player) {
        return active.get(player.func_110124_au().toString());
    }

    public static void remove(EntityPlayer player, IHandJutsu effect) {
        String key = player.func_110124_au().toString();
        // Compares by identity, so removing an expired effect after a newer one was registered
        // leaves the newer entry in place.
        if (active.get(key) == effect)
            active.remove(key);
    }

    public static boolean hasActive(EntityPlayer player) {
        IHandJutsu e = get(player);
        return e != null && !e.isUsed();
    }
}
