/*
 * For each living render event whose entity is an EntityPlayer, passes that player and the event's
 * x, y, z to ChatMessages.renderPlayerBubbles; other entities are ignored.
 */
package com.PelreRia.chat;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;

public class ClientEventHandler {

    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Specials.Pre event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            ChatMessages.renderPlayerBubbles(player, event.x, event.y, event.z);
        }
    }
}
