/*
 * Carries a player name and a line of text from server to client as two UTF-8 strings. On arrival,
 * the Handler queues a Runnable that adds the text to the ChatMessages entry looked up by that
 * name.
 */
package com.PelreRia.chat;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class ChatBubbleMessage implements IMessage {
    public String playerName;
    public String text;

    /**
     * The empty constructor lets the receiving side create an instance before fromBytes fills its
     * fields.
     */
    public ChatBubbleMessage() {}

    public ChatBubbleMessage(String playerName, String text) {
        this.playerName = playerName;
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the order toBytes writes them: name first, then text.
        this.playerName = ByteBufUtils.readUTF8String(buf);
        this.text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerName);
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class Handler implements IMessageHandler<ChatBubbleMessage, IMessage> {
        @Override
        public IMessage onMessage(final ChatBubbleMessage message, MessageContext ctx) {
            // Only the client side acts; any other receipt does nothing, and null means no reply
            // is sent.
            if (ctx.side.isClient()) {
                Minecraft.func_71410_x().func_152344_a(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessages.getChatMessages(message.playerName).addMessage(message.text);
                    }
                });
            }
            return null;
        }
    }
}
