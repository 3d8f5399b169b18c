package com.PelreRia.jutsu.sistema.util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Server-side region lookup that does NOT compile against Bukkit or WorldGuard: it resolves the
 * WorldGuard plugin, the player's location, and the applicable region IDs entirely via
 * reflection. A server without WorldGuard simply resolves to "no regions here".
 */
public final class WorldGuardRegions {

    private WorldGuardRegions() {}

    private static boolean reflectInit = false;
    private static boolean reflectOk = false;
    private static Method mGetPlayer;
    private static Method mGetServer;
    private static Method mGetPluginManager;
    private static Method mGetPlugin;
    private static Method mGetLocation;
    private static Method mGetRegionContainer;
    private static Method mCreateQuery;
    private static Method mGetApplicable;
    private static Method mGetRegions;
    private static Method mGetId;

    /**
     * Synchronized with the flag set first, so detection runs once no matter how many threads call
     * it, and a failure is never retried.
     */
    private static synchronized void init() {
        if (reflectInit) return;
        reflectInit = true;
        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            mGetPlayer = bukkit.getMethod("getPlayer", String.class);
            mGetServer = bukkit.getMethod("getServer");

            // Bukkit is queried here, so init must run after the server has started or detection
            // fails for good.
            Object server = mGetServer.invoke(null);
            mGetPluginManager = server.getClass().getMethod("getPluginManager");

            Class<?> playerClass = Class.forName("org.bukkit.entity.Player");
            mGetLocation = playerClass.getMethod("getLocation");

            // Just confirm WorldGuard is loadable; the rest is resolved lazily via the plugin instance.
            Class.forName("com.sk89q.worldguard.bukkit.WorldGuardPlugin");
            reflectOk = true;
            log("WorldGuard detectado; blacklist de regioes ativa.");
        } catch (Throwable t) {
            reflectOk = false;
            log("WorldGuard/Bukkit nao disponivel; blacklist de regioes desativada (" + t + ").");
        }
    }

    /** True when the server has WorldGuard loadable. When false, the blacklist is a no-op. */
    public static boolean isAvailable() {
        init();
        return reflectOk;
    }

    /**
     * Returns the WorldGuard region ids (lowercased) applicable at the player's location.
     * Empty set when WorldGuard is absent or the lookup fails.
     */
    public static Set<String> getRegionsAt(EntityPlayerMP player) {
        init();
        if (!reflectOk || player == null) return Collections.emptySet();
        try {
            Object server = mGetServer.invoke(null);
            Object pluginManager = mGetPluginManager.invoke(server);

            // These methods are cached from the runtime class of the first object seen, assuming
            // later objects have the same class.
            if (mGetPlugin == null) {
                mGetPlugin = pluginManager.getClass().getMethod("getPlugin", String.class);
            }
            Object worldGuard = mGetPlugin.invoke(pluginManager, "WorldGuard");
            if (worldGuard == null) return Collections.emptySet();

            // Bukkit looks the player up by name; a player not known to Bukkit yields an empty
            // set.
            Object bukkitPlayer = mGetPlayer.invoke(null, player.func_70005_c_());
            if (bukkitPlayer == null) return Collections.emptySet();
            Object location = mGetLocation.invoke(bukkitPlayer);

            if (mGetRegionContainer == null) {
                mGetRegionContainer = worldGuard.getClass().getMethod("getRegionContainer");
            }
            Object container = mGetRegionContainer.invoke(worldGuard);
            if (container == null) return Collections.emptySet();
            if (mCreateQuery == null) {
                mCreateQuery = container.getClass().getMethod("createQuery");
            }
            Object query = mCreateQuery.invoke(container);
            if (mGetApplicable == null) {
                // The Location parameter type is loaded by name, since Bukkit is not on the compile classpath.
                Class<?> loc = Class.forName("org.bukkit.Location");
                mGetApplicable = query.getClass().getMethod("getApplicableRegions", loc);
            }
            Object applicable = mGetApplicable.invoke(query, location);
            if (applicable == null) return Collections.emptySet();
            if (mGetRegions == null) {
                mGetRegions = applicable.getClass().getMethod("getRegions");
            }
            Object regions = mGetRegions.invoke(applicable);
            if (!(regions instanceof Iterable)) return Collections.emptySet();

            Set<String> ids = new HashSet<String>();
            for (Object region : (Iterable<?>) regions) {
                if (region == null) continue;
                if (mGetId == null) {
                    mGetId = region.getClass().getMethod("getId");
                }
                Object id = mGetId.invoke(region);
                // Ids are lowercased so lookups against the set must also use lowercase names.
                if (id != null) ids.add(id.toString().toLowerCase());
            }
            return ids;
        } catch (Throwable t) {
            log("erro consultando regioes: " + t);
            return Collections.emptySet();
        }
    }

    private static void log(String msg) {
        System.out.println("[CrowJutsu/WorldGuard] " + msg);
    }
}
