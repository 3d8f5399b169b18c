// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagString (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    final String value;

    public NBTTagString(String value) {
        if (value == null) throw new IllegalArgumentException("Empty string not allowed");
        this.value = value;
    }

    byte typeId() {
        return 8;
    }

    String asString() {
        return value;
    }

    public String toString() {
        return "\"" + value.replace("\"", "\\\"") + "\"";
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagString && ((NBTTagString) o).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
