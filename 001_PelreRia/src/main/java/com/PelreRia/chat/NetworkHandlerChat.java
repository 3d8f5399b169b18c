/*
 * Creates the "chatbubbles" channel and registers ChatBubbleMessage with discriminator 0 for the
 * client side; network stays null until registerPackets runs.
 */
package com.PelreRia.chat;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkHandlerChat {
    public static SimpleNetworkWrapper network;

    public static void registerPackets() {
        network = new SimpleNetworkWrapper("chatbubbles");
        network.registerMessage(ChatBubbleMessage.Handler.class, ChatBubbleMessage.class, 0, Side.CLIENT);
    }
}
