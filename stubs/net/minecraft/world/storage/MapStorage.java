// Stand-in for Minecraft 1.7.10's net.minecraft.world.storage.MapStorage (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

/** The world's saved data by name; nothing is written to disk in the stand-in, so it lives as long as the world. */
public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();

    /** loadData: the data stored under that name, or null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        return type.isInstance(data) ? data : null;
    }

    /** setData */
    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }
}
