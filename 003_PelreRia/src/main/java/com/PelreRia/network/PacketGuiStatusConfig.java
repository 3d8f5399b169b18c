/*
 * Carries the store link and the Status screen's info lines from server to client: toBytes writes
 * the URL, then a line count, then each line, and fromBytes must read them back in that same
 * order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * Packet servidor→cliente: o link da loja e as linhas de informacao da tela de Status, ja
 * resolvidas por permissao e com cores '§' (CrowGuiStatusConfig).
 */
public class PacketGuiStatusConfig implements IMessage {

    public String storeUrl = "";
    public List<String> infoLines = new ArrayList<String>();

    public PacketGuiStatusConfig() {}

    public PacketGuiStatusConfig(String storeUrl, List<String> infoLines) {
        this.storeUrl = storeUrl != null ? storeUrl : "";
        // Copies the caller's list, so later changes to it do not alter what this packet sends.
        this.infoLines = new ArrayList<String>(infoLines);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, storeUrl != null ? storeUrl : "");
        buf.writeInt(infoLines.size());
        // A null line is written as an empty string, so the count and the number of strings
        // written always match.
        for (String line : infoLines) ByteBufUtils.writeUTF8String(buf, line != null ? line : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        storeUrl = ByteBufUtils.readUTF8String(buf);
        int count = buf.readInt();
        // Lines are appended to the field's initial empty list, one per counted string, e.g. a
        // count of 2 adds exactly two lines.
        for (int i = 0; i < count; i++) infoLines.add(ByteBufUtils.readUTF8String(buf));
    }
}
