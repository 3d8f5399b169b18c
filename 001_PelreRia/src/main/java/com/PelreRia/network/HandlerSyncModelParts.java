/*
 * Receives a MessageSyncModelParts and defers the work through func_152344_a. It finds the entity
 * with the message's id in the current world and stores that player's part ids in
 * ClientModelPartsStorage. A missing world or entity drops the message, and returning null sends
 * no reply.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class HandlerSyncModelParts implements IMessageHandler<MessageSyncModelParts, IMessage> {

	@Override
	public IMessage onMessage(final MessageSyncModelParts message, MessageContext ctx) {
		Minecraft.func_71410_x().func_152344_a(new Runnable() {
			@Override
			public void run() {
				WorldClient world = Minecraft.func_71410_x().field_71441_e;
				if (world == null)
					return;

				EntityPlayer player = (EntityPlayer) world.func_73045_a(message.getEntityId());
				if (player == null)
					return;

				// Guarda en storage
				ClientModelPartsStorage.setModelParts(player, message.getParts());
			}
		});
		return null;
	}
}
