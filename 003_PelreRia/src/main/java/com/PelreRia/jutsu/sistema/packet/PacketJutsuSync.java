package com.PelreRia.jutsu.sistema.packet;

import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Packet server→client para sincronizar o estado completo dos jutsus de um jogador.
 *
 * Contém:
 *   - Lista de jutsus desbloqueados (string_ids)
 *   - Os 4 slots de jutsu (string_id por slot)
 *
 * Recebido pelo cliente no handler → chama ClientJutsuStorage.setFullData().
 */
public class PacketJutsuSync implements IMessage {

    /** IDs de todos os jutsus desbloqueados */
    public List<String> desbloqueados = new ArrayList<>();

    /**
     * Os 4 slots de jutsu.
     * String vazia = slot vazio.
     */
    public String[] slots = new String[4];

    /**
     * No-arg constructor used when decoding; slots start as "" so the array never holds null
     * before fromBytes fills it.
     */
    public PacketJutsuSync() {
        Arrays.fill(slots, "");
    }

    /**
     * The list is kept by reference, not copied. Slots are always normalised to exactly 4: missing
     * or null entries become "", and entries past index 3 are dropped.
     */
    public PacketJutsuSync(List<String> desbloqueados, String[] slots) {
        this.desbloqueados = desbloqueados;
        for (int i = 0; i < 4; i++) {
            this.slots[i] = (i < slots.length && slots[i] != null) ? slots[i] : "";
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Escreve lista de desbloqueados
        buf.writeInt(desbloqueados.size());
        // Wire order is count, ids, then exactly 4 slot strings; fromBytes reads in the same
        // order, so both must change together.
        for (String id : desbloqueados) {
            ByteBufUtils.writeUTF8String(buf, id);
        }
        // Escreve os 4 slots sequencialmente
        for (int i = 0; i < 4; i++) {
            // null is written as "", so the receiver never tells a null slot apart from an empty
            // one.
            ByteBufUtils.writeUTF8String(buf, slots[i] != null ? slots[i] : "");
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The count is taken from the wire as is; a negative count skips the loop and leaves the
        // list empty.
        int count = buf.readInt();
        for (int i = 0; i < count; i++) {
            // Appends to the field's initial list, so a fresh instance is expected for each
            // decode.
            desbloqueados.add(ByteBufUtils.readUTF8String(buf));
        }
        for (int i = 0; i < 4; i++) {
            slots[i] = ByteBufUtils.readUTF8String(buf);
        }
    }

    // ── Handler ──────────────────────────────────────────────────────────────

    public static class Handler implements IMessageHandler<PacketJutsuSync, IMessage> {

        @Override
        public IMessage onMessage(PacketJutsuSync msg, MessageContext ctx) {
            // onMessage runs off the client thread; the storage update is queued onto the main
            // thread.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Converte array de slots (vazios → null) para o formato esperado
                    String[] slotArray = new String[4];
                    for (int i = 0; i < slotArray.length; i++) {
                        // Empty string on the wire means an empty slot; the storage receives null
                        // for it.
                        slotArray[i] = (msg.slots[i] != null && !msg.slots[i].isEmpty())
                                ? msg.slots[i] : null;
                    }
                    ClientJutsuStorage.setFullData(msg.desbloqueados, slotArray);
                }
            });
            return null;
        }
    }
}
