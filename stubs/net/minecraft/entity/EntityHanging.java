// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityHanging (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityHanging extends Entity {
    public EntityHanging(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    protected void func_70088_a() {
    }

    /**
     * Unlike the game, which saves the facing direction and tile position here, this writes
     * nothing.
     */
    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    public boolean func_70067_L() {
        return true;
    }
}
