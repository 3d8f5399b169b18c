/*
 * Server handler for a reward claim. It finds the active season, asks GamepassData to record the
 * claim, runs that reward's command, and then sends the player a fresh snapshot.
 */
package com.PelreRia.network;

import com.PelreRia.gamepass.GamepassData;
import com.PelreRia.gamepass.GamepassManager;
import com.PelreRia.gamepass.GamepassSeason;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/** Servidor: marca o resgate (GamepassData.claim), roda o comando da recompensa e re-sincroniza. */
public class PacketGamepassClaimHandler implements IMessageHandler<PacketGamepassClaim, IMessage> {

    @Override
    public IMessage onMessage(PacketGamepassClaim msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        GamepassSeason s = GamepassManager.getActiveSeason();
        // With no active season nothing happens, and not even a sync is sent.
        if (s == null) return null;
        GamepassSeason.Reward r = GamepassData.claim(player, s, msg.level, msg.premium);
        // A null result means nothing was granted, so no command runs.
        if (r != null) GamepassData.runCommand(player, r.run);
        // The sync goes out even after a refused claim, so the client's view is corrected to the
        // server's state.
        PacketGamepassSync.send(player);
        return null;
    }
}
