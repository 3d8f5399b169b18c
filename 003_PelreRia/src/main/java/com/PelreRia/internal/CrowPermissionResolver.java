package com.PelreRia.internal;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Asks the server's permission plugin (Bukkit, reached by reflection as WorldGuardRegions does)
 * whether the player holds a permission node. Without Bukkit, or when the lookup fails, the answer
 * is false and the callers keep their defaults.
 */
public final class CrowPermissionResolver {

    private CrowPermissionResolver() {}

    public static boolean hasPermission(EntityPlayerMP player, String permission) {
        if (player == null || permission == null) return false;
        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Method getPlayer = bukkit.getMethod("getPlayer", String.class);
            // The Bukkit player is found by name.
            Object bukkitPlayer = getPlayer.invoke(null, player.func_70005_c_());
            if (bukkitPlayer == null) return false;
            Method has = bukkitPlayer.getClass().getMethod("hasPermission", String.class);
            // Any result other than TRUE, including null, counts as no permission.
            return Boolean.TRUE.equals(has.invoke(bukkitPlayer, permission));
        } catch (Throwable t) {
            return false;
        }
    }
}
