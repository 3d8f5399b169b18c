/*
 * Carries two ints, a player id and an item id, written and read in that order as 8 bytes.
 */
package com.PelreRia.sheath;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class PacketSwordSheath implements IMessage {

    public int playerId, itemId;

    /**
     * Needed so the message can be created empty before fromBytes fills it.
     */
    public PacketSwordSheath() {}

    public PacketSwordSheath(int playerId, int itemId) {
        this.playerId = playerId;
        this.itemId = itemId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // A buffer shorter than 8 bytes sets both fields to -1 instead of reading past its end.
        if (buf.readableBytes() >= 8) {  // 4 bytes para playerId + 4 bytes para itemId
            this.playerId = buf.readInt();
            this.itemId = buf.readInt();
        } else {
            // Valores padrão se o pacote for incompleto
            this.playerId = -1;
            this.itemId = -1;
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.playerId);
        buf.writeInt(this.itemId);
    }
}
