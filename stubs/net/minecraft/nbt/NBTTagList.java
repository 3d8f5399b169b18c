// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagList (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    /** Type of the elements; 0 while the list is empty and untyped. */
    private byte tagType = 0;

    public NBTTagList() {
    }

    byte typeId() {
        return 9;
    }

    /** Element type (0 when empty). */
    byte elementType() {
        return tagType;
    }

    /** appendTag: adds a tag; all elements must share one type (a mismatching tag is refused with a warning, as the game does). */
    public void func_74742_a(NBTBase tag) {
        // The game fails on a null tag; this stub drops it silently.
        if (tag == null) return;
        if (tagType == 0) {
            tagType = tag.typeId();
        } else if (tagType != tag.typeId()) {
            System.err.println("[nbt] Adding mismatching tag types to tag list");
            return;
        }
        tags.add(tag);
    }

    /** getStringTagAt: the string at index i, "" when out of range. */
    public String func_150307_f(int i) {
        if (i < 0 || i >= tags.size()) return "";
        return tags.get(i).asString();
    }

    /** tagCount */
    public int func_74745_c() {
        return tags.size();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tags.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append(i).append(':').append(tags.get(i));
        }
        return sb.append(']').toString();
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tagType == tagType && ((NBTTagList) o).tags.equals(tags);
    }

    public int hashCode() {
        return tags.hashCode() ^ tagType;
    }
}
