package com.PelreRia.internal;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/**
 * Client-bound message of the "CrowInternal" channel (id 1). Nothing sends it and no code shows
 * what it triggers, so it carries no data and its handler does nothing.
 */
public class TriggerEventMessage implements IMessage {

    /**
     * FML needs a public no-arg constructor to build the message on receipt.
     */
    public TriggerEventMessage() {}

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<TriggerEventMessage, IMessage> {
        @Override
        public IMessage onMessage(TriggerEventMessage message, MessageContext ctx) {
            // Returning null sends no reply.
            return null;
        }
    }
}
