// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAIBase (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
}
