// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityAgeable (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) {
        super(world);
    }

    /** entityInit */
    protected void func_70088_a() {
        // Unlike the game, which adds its growing-age watcher value here, this adds nothing.
        super.func_70088_a();
    }

    /** createChild */
    public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
