// Stand-in for Minecraft 1.7.10's net.minecraft.client.multiplayer.WorldClient (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    /** Host constructor: a client world (isRemote = true). */
    public WorldClient() {
        super(true);
    }
}
