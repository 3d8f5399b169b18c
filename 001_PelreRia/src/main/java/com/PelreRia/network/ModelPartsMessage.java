/*
 * Uses the same wire layout as MessageSyncModelParts: player id, count, then each id as a 4-byte
 * int. PacketHelper builds it from a player's entity id and part ids, and
 * ModelPartsMessageHandler.ClientHandler consumes it on receipt.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class ModelPartsMessage implements IMessage {

    public int playerId;
    public int[] parts;

    public ModelPartsMessage() {} // Vacío

    public ModelPartsMessage(int playerId, int[] parts) {
        this.playerId = playerId;
        // A null array is replaced by an empty one, so toBytes writes a count of 0 instead of
        // failing.
        if (parts == null) {
            this.parts = new int[0];
        } else {
            this.parts = parts;
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerId = buf.readInt();
        int length = buf.readInt();
        if (length < 0) length = 0;
        // A negative count reads as 0, and a count above readableBytes / 4 is cut down, so a
        // claimed 1000 with 12 bytes left reads 3.
        length = Math.min(length, buf.readableBytes() / 4);

        parts = new int[length];
        for (int i = 0; i < length && buf.readableBytes() >= 4; i++) {
            parts[i] = buf.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeInt(parts.length);
        for (int id : parts) {
            buf.writeInt(id);
        }
    }
}
