// Stand-in for Minecraft 1.7.10's net.minecraft.command.IEntitySelector (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
    /** isEntityApplicable */
    boolean func_82704_a(Entity entity);
}
