// Stand-in for Minecraft 1.7.10's net.minecraft.world.WorldSavedData (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/** Data kept with a world under a name; the stand-in keeps it in memory (see MapStorage). */
public abstract class WorldSavedData {
    /** mapName */
    public final String field_76190_i;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.field_76190_i = name;
    }

    /** readFromNBT */
    public abstract void func_76184_a(NBTTagCompound nbt);

    /** writeToNBT */
    public abstract void func_76187_b(NBTTagCompound nbt);

    /** markDirty */
    public void func_76185_a() {
        this.dirty = true;
    }
}
