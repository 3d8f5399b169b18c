// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityFlying (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Unlike the game's class, this overrides nothing, so fall damage and ground movement are not
 * cancelled.
 */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World world) {
        super(world);
    }
}
