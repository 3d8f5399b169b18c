// Stand-in for Minecraft 1.7.10's net.minecraft.entity.DataWatcher (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> watched = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /** addObject: registers a watched value under an id 0..31 (a taken id is an error, as in the game). */
    public void func_75682_a(int id, Object value) {
        if (id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        if (watched.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        // Any non-null type is accepted; the game allows only its few watchable types.
        if (value == null) throw new IllegalArgumentException("Unknown data type: null");
        watched.put(id, value);
    }

    private Object get(int id) {
        if (!watched.containsKey(id)) throw new IllegalArgumentException("No watched object with id " + id + " on " + owner);
        return watched.get(id);
    }

    /** getWatchableObjectByte */
    public byte func_75683_a(int id) {
        return ((Byte) get(id)).byteValue();
    }

    /** getWatchableObjectInt */
    public int func_75679_c(int id) {
        return ((Integer) get(id)).intValue();
    }

    /** updateObject: replaces the value of a registered id. */
    public void func_75692_b(int id, Object value) {
        get(id);
        watched.put(id, value);
    }
}
