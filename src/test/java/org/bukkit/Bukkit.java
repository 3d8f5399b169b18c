package org.bukkit;

import java.util.HashSet;
import java.util.Set;

/** Test double of a Bukkit server's permission lookup, reached by reflection as CrowPermissionResolver does. */
public class Bukkit {
	/** The permission nodes every player holds. */
	public static final Set<String> perms = new HashSet<String>();

	public static Player getPlayer(String name) {
		return new Player();
	}

	public static class Player {
		public boolean hasPermission(String node) {
			return perms.contains(node);
		}
	}
}
