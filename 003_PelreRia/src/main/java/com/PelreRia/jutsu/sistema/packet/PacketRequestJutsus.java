package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.JutsuTickHandler;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Packet cliente→servidor para solicitar sincronização de jutsus.
 *
 * Carrega o hash do JSON de configuração que o CLIENTE possui:
 * - Se o hash não bate nem com o hash do JSON do cliente nem com o hash bruto
 *   do servidor → o servidor reenvia a configuração
 * - Em todo caso, o servidor envia o estado de jutsus do jogador
 */
public class PacketRequestJutsus implements IMessage {

    /** Hash do JSON de configuração do cliente (0 se ausente no pacote). */
    private int clientConfigHash;

    // ── Construtores ──────────────────────────────────────────────────────────

    public PacketRequestJutsus() {}

    public PacketRequestJutsus(int clientConfigHash) {
        this.clientConfigHash = clientConfigHash;
    }

    // ── Serialização ──────────────────────────────────────────────────────────

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(clientConfigHash);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Packets without the 4-byte hash decode as 0 instead of failing, so 0 is treated like any
        // other unknown hash.
        this.clientConfigHash = buf.isReadable(4) ? buf.readInt() : 0;
    }

    // ── Handler ───────────────────────────────────────────────────────────────

    public static class Handler implements IMessageHandler<PacketRequestJutsus, IMessage> {

        @Override
        public IMessage onMessage(PacketRequestJutsus msg, MessageContext ctx) {

            // Only server-side context is valid here, since this packet is handled on the server.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            if (player == null) return null;

            // Reenvia a configuração somente se o hash do cliente divergir de
            // ambos os hashes conhecidos; o estado do jogador é sempre enviado.
            if (msg.clientConfigHash != JutsuConfigLoader.getClientJsonHash()
                    && msg.clientConfigHash != JutsuConfigLoader.getRawJsonHash()) {
                // Runs before the state sync, so a client that gets a new config receives it ahead
                // of the player state that may reference it.
                JutsuTickHandler.sendConfigToClient(player);
            }

            // Sent on every request, whether or not the config was resent.
            JutsuTickHandler.syncPlayerToClient(player);
            return null;
        }
    }
}
