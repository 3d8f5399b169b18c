// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.PlayerCapabilities (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** isCreativeMode */
    public boolean field_75098_d;
}
