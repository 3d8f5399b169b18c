package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PacketHelper {

    /**
     * Stays null until init is called; the send methods do nothing before that.
     */
    private static cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper network;

    public static void init(SimpleNetworkWrapper net) {
        network = net;
    }

    /**
     * Envía las partes equipadas al jugador principal y a todos los jugadores cercanos.
     *
     * @param parts       Array con IDs de partes del modelo equipadas
     * @param player      Jugador del cual se envían los datos
     * @param modInstance Instancia del mod (no se usa)
     */
    public static void sendModelPartsToNearbyPlayers(int[] parts, EntityPlayerMP player, Object modInstance) {
        if (network == null) return;

        // The entity id lets clients find which player the parts belong to.
        ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);

        // Envía el mensaje al propio jugador (para sincronización local)
        network.sendTo(msg, player);

        // Envía a jugadores cercanos en radio de 10 bloques
        for (Object obj : player.field_70170_p.field_73010_i) {
            if (obj instanceof EntityPlayerMP) {
                EntityPlayerMP otherPlayer = (EntityPlayerMP) obj;
                // Skips the sender, who was already sent the message above.
                if (otherPlayer.func_145782_y() != player.func_145782_y()) {
                    // Straight-line distance in blocks, within 10 inclusive, counting only players
                    // in the same world.
                    if (otherPlayer.func_70032_d(player) <= 10) {
                        network.sendTo(msg, otherPlayer);
                    }
                }
            }
        }
    }

    /**
     * Envía las partes equipadas a todos los jugadores conectados.
     *
     * @param parts  Array con IDs de partes del modelo equipadas
     * @param player Jugador del cual se envían los datos
     */
    public static void sendToAll(int[] parts, EntityPlayerMP player) {
        if (network == null) return;

        ModelPartsMessage msg = new ModelPartsMessage(player.func_145782_y(), parts);

        // Sends to every player on the server, whatever world they are in.
        for (Object obj : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (obj instanceof EntityPlayerMP) {
                network.sendTo(msg, (EntityPlayerMP) obj);
            }
        }
    }
}
