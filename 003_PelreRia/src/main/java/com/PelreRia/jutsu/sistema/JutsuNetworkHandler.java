/*
 * Sets up the mod's single network channel and binds each packet class to its handler, a numeric
 * discriminator and the side that receives it. `register()` must run once before anything uses
 * `CHANNEL`. The tick handler and the admin command both send through that field, so sending
 * before registration finds it null. Packets marked `Side.CLIENT` flow from server to client, such
 * as syncs, cooldowns and cast state. Packets marked `Side.SERVER` carry player input from client
 * to server, such as activation, casting, slot changes and requests.
 */
package com.PelreRia.jutsu.sistema;

import com.PelreRia.jutsu.sistema.packet.PacketCastStateSync;
import com.PelreRia.jutsu.sistema.packet.PacketCooldownSync;
import com.PelreRia.jutsu.sistema.packet.PacketHoldReadySync;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuActivate;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuCancelCast;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuChannelStop;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuHoldRelease;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSlotChange;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuStartCast;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSync;
import com.PelreRia.jutsu.sistema.packet.PacketRequestJutsus;
import com.PelreRia.jutsu.sistema.packet.PacketSyncJutsuConfig;
import com.PelreRia.jutsu.sistema.packet.PacketToggleSync;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class JutsuNetworkHandler {

    /**
     * Stays null until `register()` assigns it. Every send in the tick handler and the admin
     * command dereferences it directly.
     */
    public static SimpleNetworkWrapper CHANNEL;

    public static void register() {
        // Client and server each build the channel under this same name, so packets are routed to
        // it on both ends.
        CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("CrowJutsu");
        // Each discriminator, from 0 to 12, must be unique on this channel. A packet is identified
        // on the wire by its number, so both ends must register the same class under the same
        // number. The `Side` argument is where the handler runs, not where the packet is sent
        // from.
        CHANNEL.registerMessage(PacketJutsuSync.Handler.class,              PacketJutsuSync.class,              0,  Side.CLIENT);
        CHANNEL.registerMessage(PacketJutsuSlotChange.Handler.class,        PacketJutsuSlotChange.class,        1,  Side.SERVER);
        CHANNEL.registerMessage(PacketJutsuActivate.Handler.class,          PacketJutsuActivate.class,          2,  Side.SERVER);
        CHANNEL.registerMessage(PacketCooldownSync.Handler.class,           PacketCooldownSync.class,           3,  Side.CLIENT);
        CHANNEL.registerMessage(PacketJutsuStartCast.Handler.class,         PacketJutsuStartCast.class,         4,  Side.SERVER);
        CHANNEL.registerMessage(PacketJutsuCancelCast.Handler.class,        PacketJutsuCancelCast.class,        5,  Side.SERVER);
        CHANNEL.registerMessage(PacketCastStateSync.Handler.class,          PacketCastStateSync.class,          6,  Side.CLIENT);
        CHANNEL.registerMessage(PacketJutsuChannelStop.Handler.class,       PacketJutsuChannelStop.class,       7,  Side.SERVER);
        CHANNEL.registerMessage(PacketToggleSync.Handler.class,             PacketToggleSync.class,             8,  Side.CLIENT);
        CHANNEL.registerMessage(PacketHoldReadySync.Handler.class,          PacketHoldReadySync.class,          9,  Side.CLIENT);
        CHANNEL.registerMessage(PacketJutsuHoldRelease.Handler.class,       PacketJutsuHoldRelease.class,       10, Side.SERVER);
        CHANNEL.registerMessage(PacketSyncJutsuConfig.Handler.class,        PacketSyncJutsuConfig.class,        11, Side.CLIENT);
        CHANNEL.registerMessage(PacketRequestJutsus.Handler.class,          PacketRequestJutsus.class,          12, Side.SERVER);
    }
}
