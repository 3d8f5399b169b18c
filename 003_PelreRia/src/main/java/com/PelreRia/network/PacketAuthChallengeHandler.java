/*
 * Server side of the handshake: the player is taken from the server handler, never from the
 * packet.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/** Servidor: confere a resposta do handshake e responde com o veredito. */
public class PacketAuthChallengeHandler implements IMessageHandler<PacketAuthChallenge, IMessage> {

    @Override
    public IMessage onMessage(PacketAuthChallenge msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // check removes the pending nonce, so a repeated answer gets false. The returned packet is
        // sent back to the same client.
        return new PacketAuthGrant(CrowAuthServer.check(player, msg.answer));
    }
}
