/*
 * On the client, finds the entity with message.playerId in the client world and stores
 * message.itemId in its entity data under "SwordSheathItemID".
 */
package com.PelreRia.sheath;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PacketSwordSheathHandler implements IMessageHandler<PacketSwordSheath, IMessage> {

    @Override
    public IMessage onMessage(PacketSwordSheath message, MessageContext ctx) {
        // On the server side the message is ignored.
        if (ctx.side.isClient()) {
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
            // No entity with that id means nothing is stored.
            if (player != null) {
                player.getEntityData().func_74768_a("SwordSheathItemID", message.itemId);
            }
        }
        // Returning null sends no reply.
        return null;
    }
}
