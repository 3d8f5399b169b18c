/*
 * Sends a shop-opening packet to one player with the chosen shop's definition, its current daily
 * offer and the target's balance in that shop's currency. The argument count decides the form. A
 * lone "reload" reloads the registry. Two or more arguments name a target and a shop. Zero or one
 * argument opens a shop for the sender. Every path except reload stops early when the registry has
 * nothing loaded, and the packet goes only to the target.
 */
package com.PelreRia.command;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketShopOpen;
import com.PelreRia.shop.DailyOfferConfig;
import com.PelreRia.shop.DailyOfferState;
import com.PelreRia.shop.ShopDefinition;
import com.PelreRia.shop.ShopRegistry;
import com.PelreRia.shop.currency.ShopCurrency;
import com.PelreRia.shop.currency.ShopCurrencyManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerSelector;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * /lojaabrir                         — abre a loja default no proprio jogador.
 * /lojaabrir &lt;shopId&gt;                 — abre a loja &lt;shopId&gt; no proprio jogador.
 * /lojaabrir &lt;nick&gt; &lt;shopId&gt;            — (OP2+) abre a loja &lt;shopId&gt; para outro jogador.
 * /lojaabrir reload                  — (OP4) recarrega todas as lojas e a moeda.
 *
 * <p>Permissao: OP2 para uso comum. {@code reload} exige OP4.
 */
public class CommandShop extends CommandBase {

    @Override public String func_71517_b()           { return "lojaabrir"; }
    @Override public int func_82362_a()  { return 2; }
    @Override public String func_71518_a(ICommandSender sender) { return "/lojaabrir [shopId] | /lojaabrir <nick> <shopId> | /lojaabrir reload"; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Reload is matched only as the sole argument, and before the loaded check, so it works
        // even when no shop is loaded. As a result, a shop whose id is "reload" cannot be opened
        // with the one-argument form.
        if (args.length == 1 && "reload".equalsIgnoreCase(args[0])) {
            // The command's base level is 2, so this second check raises only reload to level 4.
            if (!sender.func_70003_b(4, func_71517_b())) {
                sender.func_145747_a(new ChatComponentText("\u00a7c[Loja] Sem permissao."));
                return;
            }
            ShopRegistry.getInstance().reload();
            sender.func_145747_a(new ChatComponentText("\u00a7a[Loja] Lojas e moeda recarregadas."));
            return;
        }

        ShopRegistry reg = ShopRegistry.getInstance();
        if (!reg.isLoaded()) {
            sender.func_145747_a(new ChatComponentText("\u00a7c[Loja] Nenhuma loja configurada. Crie JSONs em config/crow/shop/shops/."));
            return;
        }

        EntityPlayerMP target;
        String shopId;

        // With two or more arguments, the first is the target and the second is the shop id.
        // Anything after that is ignored.
        if (args.length >= 2) {
            // /lojaabrir <nick> <shopId>
            if (!sender.func_70003_b(2, func_71517_b())) {
                sender.func_145747_a(new ChatComponentText("\u00a7c[Loja] Sem permissao para abrir a loja para outros jogadores."));
                return;
            }
            target = findPlayerByName(sender, args[0]);
            if (target == null) {
                sender.func_145747_a(new ChatComponentText("\u00a7c[Loja] Jogador nao encontrado: " + args[0]));
                return;
            }
            shopId = args[1];
        } else {
            // Senders that are not players must name a target, since the self form casts the
            // sender to EntityPlayerMP.
            if (!(sender instanceof EntityPlayer)) {
                sender.func_145747_a(new ChatComponentText("\u00a7cApenas um jogador pode usar este comando."));
                return;
            }
            target = (EntityPlayerMP) sender;
            // With no arguments shopId stays null, which selects the default shop below.
            shopId = args.length == 1 ? args[0] : null;
        }

        // A missing or empty id falls back to the registry's default shop. Otherwise a null result
        // means the id is unknown, and the message quotes it.
        ShopDefinition def = (shopId == null || shopId.isEmpty()) ? reg.getShop() : reg.getShop(shopId);
        if (def == null) {
            sender.func_145747_a(new ChatComponentText("\u00a7c[Loja] Loja nao encontrada: " + shopId));
            return;
        }

        // Resolve a oferta atual (se a loja usa refresh diario) e o tempo ate o proximo refresh.
        String currentOfferListId = "";
        long secondsUntilRefresh = 0L;
        DailyOfferConfig offerCfg = def.getDailyOffers();
        // Offer data is looked up only when the shop defines at least one offer list. Otherwise
        // the packet carries an empty list id and zero seconds.
        if (offerCfg != null && offerCfg.getOfferLists() != null && !offerCfg.getOfferLists().isEmpty()) {
            // The offer state is taken from the world reached through the server, not from the
            // target player.
            DailyOfferState state = DailyOfferState.get(MinecraftServer.func_71276_C().func_130014_f_());
            DailyOfferConfig.OfferList current = state.getCurrentOffer(offerCfg);
            // If no current offer comes back, the defaults stay, so the client receives "" and 0.
            if (current != null) {
                currentOfferListId = current.getId();
                secondsUntilRefresh = state.getSecondsUntilRefresh(offerCfg);
            }
        }

        // The currency is resolved per shop, so the balance, symbol and display name sent all
        // belong to this shop's currency.
        ShopCurrency cur =
                ShopCurrencyManager.forShop(def);
        mainRegistry.network.sendTo(
            new PacketShopOpen(def, currentOfferListId, secondsUntilRefresh,
                    cur.getBalance(target), cur.symbol(), cur.displayName()),
            target);
        // This is a reference comparison: the sender gets a confirmation only when opening a shop
        // for someone else.
        if (target != sender) {
            sender.func_145747_a(new ChatComponentText(
                "\u00a7a[Loja] \u00a7f" + def.getTitle() + "\u00a7a aberta para \u00a7f"
                    + target.func_146103_bH().getName() + "\u00a7a."));
        }
    }

    /**
     * Localiza o jogador pelo nome. Tenta via {@link PlayerSelector} (suporta seletores
     * como @p) e cai para o ConfigurationManager como fallback.
     */
    private static EntityPlayerMP findPlayerByName(ICommandSender sender, String name) {
        EntityPlayerMP bySelector = PlayerSelector.func_82386_a(sender, name);
        if (bySelector != null) return bySelector;
        // If the selector matches nobody, the server's own lookup by name is tried. A null from
        // that lookup reaches the caller, which reports the player as not found.
        return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        List<String> options = new ArrayList<String>();
        if (args.length == 1) {
            // Matching uses a lowercase prefix, but ids and names are suggested in their original
            // case, so "ME" suggests a shop with id "Mercado".
            String partial = args[0].toLowerCase();
            if ("reload".startsWith(partial)) options.add("reload");
            for (ShopDefinition def : ShopRegistry.getInstance().getShops()) {
                if (def.getId().toLowerCase().startsWith(partial)) options.add(def.getId());
            }
            // The first argument can be a shop id or a player name, so both are offered along with
            // reload. Each player list entry is cast to EntityPlayerMP without a type check.
            for (Object p : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
                String name = ((EntityPlayerMP) p).func_146103_bH().getName();
                if (name.toLowerCase().startsWith(partial)) options.add(name);
            }
        } else if (args.length == 2) {
            // The second argument is always a shop id, so only shop ids are offered.
            String partial = args[1].toLowerCase();
            for (ShopDefinition def : ShopRegistry.getInstance().getShops()) {
                if (def.getId().toLowerCase().startsWith(partial)) options.add(def.getId());
            }
        }
        return options;
    }
}
