// Stand-in for Minecraft 1.7.10's net.minecraft.world.WorldServer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world;

public class WorldServer extends World {
    /** Host: the server's one world. */
    public WorldServer() {
        super(false);
    }
}
