/*
 * Carries a player's accessible cosmetic ids and background id to the client. The wire layout is
 * bgId, then the id count, then that many ints, and fromBytes reads them in the same order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.HashSet;
import java.util.Set;

/** Packet servidor→cliente: os cosméticos que o jogador pode usar e o background dele. */
public class PacketSyncUnlocked implements IMessage {

    public Set<Integer> ids = new HashSet<>();
    public int bgId;

    public PacketSyncUnlocked() {}

    public PacketSyncUnlocked(Set<Integer> accessibleIds, int bgId) {
        // The set is copied, so later changes to the caller's set do not change what is sent.
        this.ids = new HashSet<>(accessibleIds);
        this.bgId = bgId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(bgId);
        buf.writeInt(ids.size());
        for (int id : ids) buf.writeInt(id);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        bgId = buf.readInt();
        int count = buf.readInt();
        // Ids go into the set made by the field initializer; a count of zero or less reads none.
        for (int i = 0; i < count; i++) ids.add(buf.readInt());
    }
}
