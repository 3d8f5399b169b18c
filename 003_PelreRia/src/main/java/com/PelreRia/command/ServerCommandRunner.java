package com.PelreRia.command;

import net.minecraft.server.MinecraftServer;

/**
 * Runs a command string as the server's console.
 *
 * Commands always run at console level (not as the player).
 *
 * Accepts a command with or without a leading "/". Returns true if the command
 * was dispatched.
 */
public final class ServerCommandRunner {

    /**
     * Static helper only; not meant to be instantiated.
     */
    private ServerCommandRunner() {}

    /**
     * Dispatches the command as the server console.
     *
     * Two strategies are tried, in order:
     *
     *   1. The server's own command manager:
     *      MinecraftServer.func_71187_D().func_71556_a(server, cmd)
     *      — success when it reports a result greater than zero.
     *
     *   2. Bukkit, if present:
     *      Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd)
     *      — called reflectively so there is no compile-time link to
     *      org.bukkit.*. Without Bukkit on the server this simply fails.
     *
     * Returns true if either strategy reported success.
     */
    public static boolean runAsConsole(String cmd) {
        // Null, blank or "/"-only input is rejected before either strategy runs.
        if (cmd == null) return false;
        String c = cmd.trim();
        if (c.isEmpty()) return false;
        // Only one leading slash is stripped; "//x" is dispatched as "/x".
        if (c.startsWith("/")) c = c.substring(1);

        boolean ok = false;

        // Strategy 1 — server command manager (console level)
        try {
            MinecraftServer srv = MinecraftServer.func_71276_C();
            if (srv != null) {
                // Any throwable, including a missing server, leaves ok false so the Bukkit path is
                // still tried.
                ok = srv.func_71187_D().func_71556_a(srv, c) > 0;
            }
        } catch (Throwable ignored) {}

        // Strategy 2 — Bukkit console sender
        if (!ok) {
            // Runs only when the server command manager returned zero or failed.
            ok = dispatchViaBukkitConsole(c);
        }

        return ok;
    }

    /**
     * Reflectively reaches the Bukkit console sender so there is no need to
     * link against org.bukkit. Returns true if it dispatched successfully.
     */
    public static boolean dispatchViaBukkitConsole(String cmd) {
        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Object console = bukkit.getMethod("getConsoleSender").invoke(null);
            Class<?> senderCls = Class.forName("org.bukkit.command.CommandSender");
            Object result = bukkit.getMethod("dispatchCommand", senderCls, String.class)
                                  .invoke(null, console, cmd);
            // A non-Boolean or null result counts as failure, as does any reflection error below.
            return result instanceof Boolean && (Boolean) result;
        } catch (Throwable t) {
            return false;
        }
    }
}
