/*
 * Client-to-server packet carrying the nonce echoed back. The payload is one UTF-8 string written
 * and read in the same place.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet cliente→servidor: a resposta do cliente ao {@link PacketAuthRequest}.
 */
public class PacketAuthChallenge implements IMessage {

    public String answer = "";

    public PacketAuthChallenge() {}

    public PacketAuthChallenge(String answer) {
        // Null becomes empty so toBytes always has a string to write.
        this.answer = answer != null ? answer : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, answer != null ? answer : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        answer = ByteBufUtils.readUTF8String(buf);
    }
}
