// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityCreature (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }
}
