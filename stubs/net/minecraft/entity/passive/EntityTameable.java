// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityTameable (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }
}
