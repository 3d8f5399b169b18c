// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityPainting (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityPainting extends EntityHanging {
    public EntityPainting(World world) {
        super(world);
    }
}
