// Stand-in for Minecraft 1.7.10's net.minecraft.entity.monster.EntityCreeper (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    /** -1 idle, 1 fusing */
    private int creeperState = -1;

    public EntityCreeper(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.7F);
    }

    /** setCreeperState */
    public void func_70829_a(int state) {
        this.creeperState = state;
    }
}
