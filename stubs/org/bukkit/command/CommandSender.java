// Stand-in for Bukkit's org.bukkit.command.CommandSender (plain replacement written for this project's build; not Bukkit's
// code): who a command runs as, the console or a player.
package org.bukkit.command;

/**
 * Has no methods, unlike Bukkit's.
 */
public interface CommandSender {
}
