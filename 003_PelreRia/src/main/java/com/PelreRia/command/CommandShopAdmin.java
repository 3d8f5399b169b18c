/*
 * Sends the requesting player a PacketLojaAdminList whose payload is the registry's shop
 * summaries, serialized to a JSON string by Gson.
 */
package com.PelreRia.command;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketLojaAdminList;
import com.PelreRia.shop.ShopRegistry;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /lojaadmin
 *
 * Abre o painel de administracao de lojas para um administrador (nivel 4).
 * O servidor envia ao cliente a lista das lojas carregadas serializada em JSON.
 */
public class CommandShopAdmin extends CommandBase {

    private static final Gson GSON = new GsonBuilder().create();

    @Override public String func_71517_b()          { return "lojaadmin"; }
    @Override public int    func_82362_a() { return 4; }
    @Override public String func_71518_a(ICommandSender sender) { return "/lojaadmin"; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Non-player senders are refused, because the packet can only be sent to a player.
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText("\u00a7cApenas um jogador pode usar este comando."));
            return;
        }
        // Repeats, inside the method, the level 4 check that the command's required level already
        // sets.
        if (!sender.func_70003_b(4, func_71517_b())) {
            sender.func_145747_a(new ChatComponentText("\u00a7c[LojaAdmin] Sem permissao."));
            return;
        }

        EntityPlayerMP player =
                (EntityPlayerMP) sender;

        // Each summary is a String array, so Gson writes the list as a JSON array of string
        // arrays, such as [["a","b"],["c","d"]].
        List<String[]> summaries =
                ShopRegistry.getInstance().getSummaries();

        mainRegistry.network.sendTo(
            new PacketLojaAdminList(GSON.toJson(summaries)),
            player
        );
    }
}
