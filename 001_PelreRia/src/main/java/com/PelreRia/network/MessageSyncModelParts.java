/*
 * Carries an entity id and an array of part ids. On the wire these are the id, the array length,
 * then each id as a 4-byte int. toBytes writes them and fromBytes reads them back in the same
 * order.
 */
package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class MessageSyncModelParts implements IMessage {

	private int entityId;
	private int[] parts; // lista de IDs de partes equipadas

	public MessageSyncModelParts() {}

	public MessageSyncModelParts(int entityId, int[] parts) {
		this.entityId = entityId;
		this.parts = parts;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = buf.readInt();
		int length = buf.readInt();
		if (length < 0)
			length = 0;
		// A negative length becomes 0, and a length larger than the buffer holds is cut to
		// readableBytes / 4: a claimed 1000 with 8 bytes left reads 2.
		length = Math.min(length, buf.readableBytes() / 4);
		this.parts = new int[length];
		for (int i = 0; i < length; i++) {
			this.parts[i] = buf.readInt();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeInt(parts.length);
		for (int i = 0; i < parts.length; i++) {
			buf.writeInt(parts[i]);
		}
	}

	public int getEntityId() {
		return entityId;
	}

	/**
	 * Returns the array itself, so changes by the caller show in the message.
	 */
	public int[] getParts() {
		return parts;
	}
}
