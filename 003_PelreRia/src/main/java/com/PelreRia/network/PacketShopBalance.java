/*
 * Carries a balance and a result message to the client, written as a long then a UTF-8 string and
 * read in that order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Servidor→cliente: o saldo depois de uma compra e a mensagem do resultado.
 */
public class PacketShopBalance implements IMessage {

    public long balance;
    public String message;

    public PacketShopBalance() {}

    public PacketShopBalance(long balance, String message) {
        this.balance = balance;
        // A null message is stored as an empty string, so the string writer never gets null.
        this.message = message != null ? message : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(balance);
        ByteBufUtils.writeUTF8String(buf, message != null ? message : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        balance = buf.readLong();
        message = ByteBufUtils.readUTF8String(buf);
    }
}
