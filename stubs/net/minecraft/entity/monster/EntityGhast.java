// Stand-in for Minecraft 1.7.10's net.minecraft.entity.monster.EntityGhast (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying {
    /** attackCounter */
    public int field_70791_f;

    public EntityGhast(World world) {
        super(world);
        this.func_70105_a(4.0F, 4.0F);
        this.field_70178_ae = true;
    }
}
