// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetworkManager (plain replacement of the game, written for this project's build; not the game's code).
// There is no real connection: the channel counts as open until closed with the host method below.
package net.minecraft.network;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class NetworkManager extends SimpleChannelInboundHandler<Packet> {
    private final boolean isClientSide;
    private boolean open = true;

    public NetworkManager(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /** isChannelOpen */
    public boolean func_150724_d() {
        return open;
    }

    /**
     * Drops packets, where the game has its handler process them.
     */
    protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
    }
}
