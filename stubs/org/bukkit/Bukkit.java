// Stand-in for Bukkit's org.bukkit.Bukkit on a server that runs Bukkit plugins beside Forge mods (plain replacement written
// for this project's build; not Bukkit's code). Only what the mod reaches by reflection: the plugin manager (WorldGuard),
// the online players by name, and the console, whose commands run through the server's command manager.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public final class Bukkit {
	private static final Server server = new Server();
	private static final CommandSender console = new CommandSender() {
	};

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** The online player of that name (ignoring case), or null. */
	public static Player getPlayer(String name) {
		// Exact names only, while Bukkit's getPlayer also accepts a name prefix.
		MinecraftServer mc = MinecraftServer.func_71276_C();
		EntityPlayerMP handle = mc == null ? null : mc.func_71203_ab().func_152612_a(name);
		return handle == null ? null : new Player(handle);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/** Runs the line through the server's command manager as the console (the server); true when a command ran. */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		MinecraftServer mc = MinecraftServer.func_71276_C();
		return mc != null && mc.func_71187_D().func_71556_a(mc, line) > 0;
	}

	/** Bukkit's Server: its plugin manager. */
	public static final class Server {
		private final PluginManager pluginManager = new PluginManager();

		public PluginManager getPluginManager() {
			return pluginManager;
		}
	}

	/** Bukkit's PluginManager: of the plugins, only WorldGuard is looked up by name. */
	public static final class PluginManager {
		public Object getPlugin(String name) {
			return "WorldGuard".equals(name) ? WorldGuardPlugin.instance : null;
		}
	}
}
