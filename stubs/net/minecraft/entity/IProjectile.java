// Stand-in for Minecraft 1.7.10's net.minecraft.entity.IProjectile (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

public interface IProjectile {
    /** setThrowableHeading */
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
