// Stand-in for Minecraft 1.7.10's net.minecraft.entity.effect.EntityWeatherEffect (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityWeatherEffect extends Entity {
    public EntityWeatherEffect(World world) {
        super(world);
    }
}
