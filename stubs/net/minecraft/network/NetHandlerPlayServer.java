// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetHandlerPlayServer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
    /** playerEntity */
    public EntityPlayerMP field_147369_b;
    private final MinecraftServer serverController;
    private final NetworkManager netManager;

    /** Like the game: attaches itself to the player as its playerNetServerHandler. */
    public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
        this.serverController = server;
        this.netManager = networkManager != null ? networkManager : new NetworkManager(false);
        this.field_147369_b = player;
        if (player != null) {
            player.field_71135_a = this;
        }
    }

    /** getNetworkManager */
    public NetworkManager func_147362_b() {
        return netManager;
    }

    /** setPlayerLocation: moves the player there. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        // Moves the player only; the game also sends a position packet.
        field_147369_b.func_70012_b(x, y, z, yaw, pitch);
    }
}
