/*
 * Client request to put a jutsu into a slot or to empty it. A null id is sent as the empty string,
 * and the server turns an empty string back into null. A non-null id is stored only when
 * JutsuConfigLoader.hasAccess accepts it against the player's jutsuDesbloqueados; otherwise the
 * message is dropped with no reply. Clearing a slot skips that check.
 */
package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketJutsuSlotChange implements IMessage {

    public int slotIndex;
    public String jutsuId;

    public PacketJutsuSlotChange() {}

    public PacketJutsuSlotChange(int slotIndex, String jutsuId) {
        this.slotIndex = slotIndex;
        // Normalized here and again in toBytes, so a field set to null after construction still
        // serializes.
        this.jutsuId = jutsuId != null ? jutsuId : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slotIndex);
        ByteBufUtils.writeUTF8String(buf, jutsuId != null ? jutsuId : "");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slotIndex = buf.readInt();
        // The string is length-prefixed UTF-8, and an empty result stands for an empty slot.
        jutsuId = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler implements IMessageHandler<PacketJutsuSlotChange, IMessage> {
        @Override
        public IMessage onMessage(PacketJutsuSlotChange msg, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            String id = msg.jutsuId == null || msg.jutsuId.isEmpty() ? null : msg.jutsuId;

            if (id != null) {
                ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
                if (!JutsuConfigLoader.hasAccess(data.jutsuDesbloqueados, id)) return null;
            }

            ServerJutsuStorage.setSlot(player, msg.slotIndex, id);
            return null;
        }
    }
}
