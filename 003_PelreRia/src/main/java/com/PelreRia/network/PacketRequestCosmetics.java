package com.PelreRia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet cliente→servidor enviado ao abrir a tela de cosméticos: leva o hash do
 * cosmeticos.json que o cliente tem (CosmeticConfigLoader.getRawJsonHash()).
 */
public class PacketRequestCosmetics implements IMessage {

    /**
     * Compared with the server's own hash. Equal values mean the config is not resent.
     */
    public int configHash;

    public PacketRequestCosmetics() {}

    public PacketRequestCosmetics(int configHash) {
        this.configHash = configHash;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(configHash);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        configHash = buf.readInt();
    }
}
