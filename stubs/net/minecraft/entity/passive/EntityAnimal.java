// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityAnimal (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World world) {
        super(world);
    }

    /** onLivingUpdate */
    public void func_70636_d() {
        // The game's version also counts down the breeding timer; this one only passes on.
        super.func_70636_d();
    }

    /** attackEntityFrom */
    public boolean func_70097_a(DamageSource source, float amount) {
        return super.func_70097_a(source, amount);
    }

    /** writeEntityToNBT */
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
    }

    /** readEntityFromNBT */
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
    }
}
