// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTBase (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

public abstract class NBTBase {
    NBTBase() {
    }

    /** Tag type number as in the game's format (1 byte ... 11 int array). */
    abstract byte typeId();

    /** The tag's value as a plain string (getString on any tag). */
    String asString() {
        return toString();
    }
}
