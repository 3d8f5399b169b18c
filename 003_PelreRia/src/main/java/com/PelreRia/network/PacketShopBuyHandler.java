/*
 * Server handler for a purchase: it picks name, price and commands either from the current daily
 * offer slot or from the shop's items, charges the player through the shop's currency, runs the
 * commands and replies with a PacketShopBalance. A failed lookup returns null, so the client gets
 * no reply and nothing is charged.
 */
package com.PelreRia.network;

import com.PelreRia.command.ServerCommandRunner;
import com.PelreRia.shop.DailyOfferConfig;
import com.PelreRia.shop.DailyOfferState;
import com.PelreRia.shop.ShopDefinition;
import com.PelreRia.shop.ShopGenericItem;
import com.PelreRia.shop.ShopRegistry;
import com.PelreRia.shop.currency.ShopCurrency;
import com.PelreRia.shop.currency.ShopCurrencyManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Compra: acha o item (ou o slot da oferta diaria atual, com desconto), confere e
 * desconta o saldo, entrega rodando os comandos do item como console e responde
 * o saldo novo. Sem saldo nada e comprado.
 */
public class PacketShopBuyHandler implements IMessageHandler<PacketShopBuy, IMessage> {

    @Override
    public IMessage onMessage(PacketShopBuy msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ShopDefinition def = ShopRegistry.getInstance().getShop(msg.shopId);
        if (def == null) return null;

        String name;
        long price;
        List<String> commands;
        // Any offerSlot of 0 or more selects the daily offer; negative values fall through to the
        // itemId lookup.
        if (msg.offerSlot >= 0) {
            DailyOfferConfig cfg = def.getDailyOffers();
            if (cfg == null) return null;
            DailyOfferConfig.OfferList list =
                    DailyOfferState.get(MinecraftServer.func_71276_C().func_130014_f_()).getCurrentOffer(cfg);
            // Guards the index against the current list size; negative indexes cannot reach here,
            // since offerSlot >= 0 was checked.
            if (list == null || msg.offerSlot >= list.getSlots().size()) return null;
            DailyOfferConfig.OfferSlot slot = list.getSlots().get(msg.offerSlot);
            if (slot.isGenericItem()) {
                ShopGenericItem it = def.getItem(slot.getRef());
                if (it == null || it.getPrimaryPrice() == null) return null;
                name = it.getName();
                // Offer items use the generic item's primary price passed through the slot's
                // discount; accessory slots below carry their own price with no discount applied
                // here.
                price = slot.discountedAmount(it.getPrimaryPrice().getAmount());
                commands = it.getCommands();
            } else if (slot.isAccessory() && slot.getPrice() != null) {
                name = slot.getName();
                price = slot.getPrice().getAmount();
                commands = slot.getCommands();
            } else return null;
        } else {
            ShopGenericItem it = def.getItem(msg.itemId);
            if (it == null || it.getPrimaryPrice() == null) return null;
            name = it.getName();
            price = it.getPrimaryPrice().getAmount();
            commands = it.getCommands();
        }

        ShopCurrency cur = ShopCurrencyManager.forShop(def);
        // take decides whether the balance suffices; when it returns false no command runs and the
        // reply shows the current balance with a red error text.
        if (!cur.take(player, price)) {
            return new PacketShopBalance(cur.getBalance(player), "\u00a7c[Loja] Saldo insuficiente.");
        }
        if (commands != null) {
            // Each command has {player} replaced by the buyer's name before running as console,
            // e.g. "give {player} x" for a buyer named p1 becomes "give p1 x".
            for (String c : commands) ServerCommandRunner.runAsConsole(c.replace("{player}", player.func_70005_c_()));
        }
        return new PacketShopBalance(cur.getBalance(player), "\u00a7a[Loja] Comprado: " + name);
    }
}
