// Stand-in for Minecraft 1.7.10's net.minecraft.entity.monster.EntityMob (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
    public EntityMob(World world) {
        super(world);
    }
}
