// Stand-in for Bukkit's org.bukkit.entity.Player (plain replacement written for this project's build; not Bukkit's code):
// an online player's place and permission nodes. The nodes are those a permissions plugin granted (/perm); as in Bukkit,
// they are compared ignoring case, and being an operator grants none of them.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class Player {
	/** The permissions plugin's grants: player name (lower case) -> nodes (lower case). */
	public static final Map<String, Set<String>> granted = new HashMap<String, Set<String>>();
	private final EntityPlayerMP handle;

	public Player(EntityPlayerMP handle) {
		this.handle = handle;
	}

	public Location getLocation() {
		// Bukkit's Location also carries the world, yaw and pitch, which are dropped here.
		return new Location(handle.field_70165_t, handle.field_70163_u, handle.field_70161_v);
	}

	public boolean hasPermission(String node) {
		Set<String> nodes = granted.get(handle.func_70005_c_().toLowerCase());
		return nodes != null && nodes.contains(node.toLowerCase());
	}

	/** A permissions plugin's /perm <player> <node>: grants the online player that node. */
	public static class CommandPerm extends CommandBase {
		public String func_71517_b() {
			return "perm";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/perm <player> <node>";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length != 2) throw new WrongUsageException(func_71518_a(sender));
			String name = func_82359_c(sender, args[0]).func_70005_c_();
			Set<String> nodes = granted.get(name.toLowerCase());
			if (nodes == null) granted.put(name.toLowerCase(), nodes = new HashSet<String>());
			nodes.add(args[1].toLowerCase());
			sender.func_145747_a(new ChatComponentText("Granted " + args[1] + " to " + name));
		}
	}
}
