package com.PelreRia.network;

import com.PelreRia.cosmetic.CosmeticServerEventHandler;
import com.PelreRia.events.StatLimitServerHandler;
import com.PelreRia.jutsu.sistema.JutsuTickHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Servidor: o sync do login. Envia o que /crowreload reenvia a cada jogador (config e desbloqueios
 * de cosmeticos com o fundo, limite de atributo e linhas de Status, config e estado dos jutsus) e o
 * gamepass.
 */
public class PacketRequestInitialSyncHandler implements IMessageHandler<PacketRequestInitialSync, IMessage> {

    @Override
    public IMessage onMessage(PacketRequestInitialSync msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // Each call sends its own packets to this player, so the handler returns no reply. The
        // jutsu config goes out before the jutsu state.
        CosmeticServerEventHandler.sendAll(player);
        StatLimitServerHandler.sendAll(player);
        JutsuTickHandler.sendConfigToClient(player);
        JutsuTickHandler.syncPlayerToClient(player);
        PacketGamepassSync.send(player);
        return null;
    }
}
