package com.PelreRia.network;

import com.PelreRia.shop.ShopRegistry;
import com.google.gson.Gson;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Acoes do painel admin (so OP4, como /lojaadmin): "edit" responde o JSON da loja
 * no editor; "save" grava e "delete" apaga o arquivo da loja, recarrega as lojas
 * e responde a lista de novo; "list" (Voltar do editor) so responde a lista.
 */
public class PacketLojaAdminActionHandler implements IMessageHandler<PacketLojaAdminAction, IMessage> {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new Gson();

    @Override
    public IMessage onMessage(PacketLojaAdminAction msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // Only senders allowed level 4 for "lojaadmin" get any change or reply.
        if (!player.func_70003_b(4, "lojaadmin")) return null;

        ShopRegistry reg = ShopRegistry.getInstance();
        // Each shop id maps to one file, chosen by ShopRegistry.
        File file = reg.fileOf(msg.shopId);
        try {
            if ("edit".equals(msg.action)) {
                // Loja nova: comeca so com o id.
                String json = file.exists() ? new String(Files.readAllBytes(file.toPath()), UTF8)
                        : "{\"id\": " + GSON.toJson(msg.shopId) + ", \"title\": " + GSON.toJson(msg.shopId) + ", \"tabs\": []}";
                return new PacketLojaAdminEdit(msg.shopId, json);
            } else if ("save".equals(msg.action)) {
                // Creates the shops folder on the first save.
                file.getParentFile().mkdirs();
                // Written exactly as sent, without parsing here.
                Files.write(file.toPath(), msg.json.getBytes(UTF8));
            } else if ("delete".equals(msg.action)) {
                // A missing file is ignored; the reload and the list reply still follow.
                file.delete();
            } else if ("list".equals(msg.action)) {
                return new PacketLojaAdminList(GSON.toJson(reg.getSummaries()));
            } else {
                // Unknown actions get no reply and no reload.
                return null;
            }
        } catch (Exception e) {
            // Any failure is logged and answered with nothing, skipping the reload.
            System.err.println("[Crow] LojaAdmin " + msg.action + " " + msg.shopId + ": " + e.getMessage());
            return null;
        }
        // Only "save" and "delete" reach here, so the registry reloads from disk before the
        // refreshed list is sent back.
        reg.reload();
        return new PacketLojaAdminList(GSON.toJson(reg.getSummaries()));
    }
}
