// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagIntArray, package-internal
// (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

import java.util.Arrays;

final class NBTIntArray extends NBTBase {
    final int[] value;

    NBTIntArray(int[] value) {
        this.value = value;
    }

    byte typeId() {
        return 11;
    }

    public String toString() {
        return Arrays.toString(value);
    }

    public boolean equals(Object o) {
        return o instanceof NBTIntArray && Arrays.equals(((NBTIntArray) o).value, value);
    }

    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
