package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet servidor→cliente: abre o handshake no login. Leva o nonce que o cliente devolve em
 * {@link PacketAuthChallenge}.
 */
public class PacketAuthRequest implements IMessage {

    public String nonce = "";

    /**
     * Decoding constructor; fromBytes fills nonce.
     */
    public PacketAuthRequest() {}

    public PacketAuthRequest(String nonce) {
        // Null becomes an empty string, so toBytes and the client's echo always carry a string.
        this.nonce = nonce != null ? nonce : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, nonce != null ? nonce : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        nonce = ByteBufUtils.readUTF8String(buf);
    }
}
