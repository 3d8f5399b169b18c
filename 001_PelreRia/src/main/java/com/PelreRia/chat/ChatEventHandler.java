/*
 * Turns server chat lines that begin with "!" into chat-bubble packets. The "!" is stripped, and a
 * ChatBubbleMessage naming the speaker is sent once to each EntityPlayerMP found in
 * event.player.field_70170_p.field_73010_i. The event itself is left uncancelled.
 */
package com.PelreRia.chat;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.ServerChatEvent;

public class ChatEventHandler {
    @SubscribeEvent
    public void onServerChat(ServerChatEvent event) {
        String msg = event.message;
        if (!msg.startsWith("!")) return;

        String text = msg.substring(1);
        for (Object o : event.player.field_70170_p.field_73010_i) {
            if (o instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) o;
                NetworkHandlerChat.network.sendTo(new ChatBubbleMessage(event.player.func_70005_c_(), text), player);
            }
        }
    }
}
