// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityItemFrame (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityItemFrame extends EntityHanging {
    public EntityItemFrame(World world) {
        super(world);
    }
}
