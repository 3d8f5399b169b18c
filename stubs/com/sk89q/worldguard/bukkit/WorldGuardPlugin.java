// Stand-in for the WorldGuard Bukkit plugin's com.sk89q.worldguard.bukkit.WorldGuardPlugin (plain replacement written for
// this project's build; not WorldGuard's code): the regions, boxes of blocks with an id, and the query of those that hold
// a place. The region container, query, applicable set and region are nested here. /region defines a region.
package com.sk89q.worldguard.bukkit;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

public class WorldGuardPlugin {
	/** The plugin as Bukkit's plugin manager gives it. */
	public static final WorldGuardPlugin instance = new WorldGuardPlugin();
	/** The regions by id (lower case, as WorldGuard keeps them). */
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<String, ProtectedRegion>();

	public RegionContainer getRegionContainer() {
		return new RegionContainer();
	}

	public class RegionContainer {
		public RegionQuery createQuery() {
			return new RegionQuery();
		}
	}

	public class RegionQuery {
		/** The regions whose box holds the block of that place. */
		public ApplicableRegionSet getApplicableRegions(Location at) {
			// The location's world is ignored here, while WorldGuard keeps the regions of each
			// world apart.
			Set<ProtectedRegion> found = new LinkedHashSet<ProtectedRegion>();
			for (ProtectedRegion r : regions.values()) {
				if (r.contains(at.getBlockX(), at.getBlockY(), at.getBlockZ())) found.add(r);
			}
			return new ApplicableRegionSet(found);
		}
	}

	public static class ApplicableRegionSet {
		private final Set<ProtectedRegion> regions;

		ApplicableRegionSet(Set<ProtectedRegion> regions) {
			this.regions = regions;
		}

		public Set<ProtectedRegion> getRegions() {
			return regions;
		}
	}

	/** A cuboid region: the blocks from min to max, both included. */
	public static class ProtectedRegion {
		private final String id;
		private final int[] min;
		private final int[] max;

		ProtectedRegion(String id, int[] a, int[] b) {
			this.id = id;
			this.min = new int[] {Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.min(a[2], b[2])};
			this.max = new int[] {Math.max(a[0], b[0]), Math.max(a[1], b[1]), Math.max(a[2], b[2])};
		}

		public String getId() {
			return id;
		}

		boolean contains(int x, int y, int z) {
			return x >= min[0] && x <= max[0] && y >= min[1] && y <= max[1] && z >= min[2] && z <= max[2];
		}
	}

	/** /region <id> <x1> <y1> <z1> <x2> <y2> <z2>: defines (or redefines) the region of that box, as define does for a selection. */
	public static class CommandRegion extends CommandBase {
		public String func_71517_b() {
			return "region";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/region <id> <x1> <y1> <z1> <x2> <y2> <z2>";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length != 7) throw new WrongUsageException(func_71518_a(sender));
			int[] c = new int[6];
			for (int i = 0; i < 6; i++) c[i] = func_71526_a(sender, args[i + 1]);
			String id = args[0].toLowerCase();
			instance.regions.put(id, new ProtectedRegion(id, new int[] {c[0], c[1], c[2]}, new int[] {c[3], c[4], c[5]}));
			sender.func_145747_a(new ChatComponentText("Region " + id + " defined: (" + c[0] + ", " + c[1] + ", " + c[2]
					+ ") to (" + c[3] + ", " + c[4] + ", " + c[5] + ")"));
		}
	}
}
