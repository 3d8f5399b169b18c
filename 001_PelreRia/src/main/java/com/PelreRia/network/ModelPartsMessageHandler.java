/*
 * Groups two handlers for ModelPartsMessage. ClientHandler, kept only on the client side, defers
 * through func_152344_a. It finds the entity with the message's player id in the current world and
 * stores its part ids in ClientModelPartsStorage. A missing world or entity drops the message.
 * ServerHandler reads nothing and does nothing. Both return null, so no reply message is sent.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class ModelPartsMessageHandler {

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<ModelPartsMessage, IMessage> {
        @Override
        public IMessage onMessage(final ModelPartsMessage message, MessageContext ctx) {
            // Runs on the client main thread, as HandlerSyncModelParts does; the network thread
            // must not touch the world.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    WorldClient world = Minecraft.func_71410_x().field_71441_e;
                    if (world == null) return;

                    // The id lookup gives null when no entity with that id is present, and the
                    // null check below then drops the update.
                    EntityPlayer player = (EntityPlayer) world.func_73045_a(message.playerId);
                    if (player != null) {
                        ClientModelPartsStorage.setModelParts(player, message.parts);
                    }
                }
            });
            return null;
        }
    }

    /**
     * Accepts the message without reading any field, so server-side receipt has no effect.
     */
    public static class ServerHandler implements IMessageHandler<ModelPartsMessage, IMessage> {
        @Override
        public IMessage onMessage(ModelPartsMessage message, MessageContext ctx) {
            // El servidor no procesa recepciones de packets, solo envía. No implementado.
            return null;
        }
    }
}
