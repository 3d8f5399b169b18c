/*
 * Shows one shop sent by the server in a PacketShopOpen: a tab strip, a grid of item cards for the
 * selected tab, a column of daily offers with a countdown, the balance and a status message.
 * Drawing and clicking reuse the same layout helpers, so a click lands on what was drawn there.
 * Clicking a tab only changes the local tab index; clicking a card or an offer sends a
 * PacketShopBuy, naming the item id with slot -1 for a card, or an empty item id with the slot
 * index for an offer.
 */
package com.PelreRia.client;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketShopBuy;
import com.PelreRia.network.PacketShopOpen;
import com.PelreRia.shop.DailyOfferConfig;
import com.PelreRia.shop.ShopGenericItem;
import com.PelreRia.shop.ShopTab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * Tela da loja: abas em cima, cards dos itens da aba, as ofertas do dia a
 * direita com a contagem ate o proximo refresh, e o saldo. Clicar num card
 * ou numa oferta compra (PacketShopBuy); o saldo volta em PacketShopBalance.
 */
@SideOnly(Side.CLIENT)
public class GuiShop extends GuiScreen {

    private static final int CARD_W = 80, CARD_H = 90, GAP = 6, TAB_W = 70, OFFER_W = 90, OFFER_H = 70;

    public final PacketShopOpen data;
    public long balance;
    public String message = "";
    /**
     * Countdown base: the remaining time is the server's secondsUntilRefresh minus the seconds
     * elapsed since the screen was built.
     */
    private final long openedAt = System.currentTimeMillis();
    private int tab;
    private ShopPreviewRenderer preview;

    public GuiShop(PacketShopOpen data) {
        this.data = data;
        this.balance = data.balance;
    }

    @Override
    public void func_73866_w_() {
        // The renderer is built here because it takes field_146297_k, which the screen only has
        // once it is being displayed; this runs before drawing and again on each resize.
        preview = new ShopPreviewRenderer(field_146297_k);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
        field_146289_q.func_78276_b("\u00a7l" + data.def.getTitle(), 10, 6, 0xFFFFFF);
        String saldo = "Saldo: " + data.symbol + balance + " " + data.displayName;
        // Right-aligned: the text starts its own width plus 10 px left of the screen edge.
        field_146289_q.func_78276_b(saldo, field_146294_l - 10 - field_146289_q.func_78256_a(saldo), 6, 0xFFAA00);

        List<ShopTab> tabs = data.def.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            // Each tab is 68 px wide with a 2 px gap, matching the TAB_W - 2 click box; the
            // selected one uses C_BUY.
            func_73734_a(10 + i * TAB_W, 18, 8 + (i + 1) * TAB_W, 32, i == tab ? ShopPreviewRenderer.C_BUY : ShopPreviewRenderer.C_ENTRY);
            field_146289_q.func_78276_b(tabs.get(i).getName(), 14 + i * TAB_W, 21, 0xFFFFFF);
        }
        List<ShopGenericItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            int x = cardX(i), y = cardY(i);
            preview.drawItemCard(items.get(i), x, y, CARD_W, CARD_H, inside(mouseX, mouseY, x, y, CARD_W, CARD_H), data.symbol);
        }

        DailyOfferConfig.OfferList offers = offers();
        if (offers != null) {
            // Clamped at zero so the timer never goes negative while waiting for a refresh; e.g.
            // 3725 s sent and 5 s open gives 3720, shown as 01:02:00.
            long left = Math.max(0L, data.secondsUntilRefresh - (System.currentTimeMillis() - openedAt) / 1000L);
            field_146289_q.func_78276_b(String.format("Ofertas %02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60),
                    offerX(), 22, 0xFFFFFF);
            for (int i = 0; i < offers.getSlots().size(); i++) {
                int y = offerY(i);
                preview.drawOfferSlot(offers.getSlots().get(i), data.def, offerX(), y, OFFER_W, OFFER_H,
                        inside(mouseX, mouseY, offerX(), y, OFFER_W, OFFER_H), data.symbol);
            }
        }
        field_146289_q.func_78276_b(message, 10, field_146295_m - 12, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (int i = 0; i < data.def.getTabs().size(); i++)
            if (inside(mouseX, mouseY, 10 + i * TAB_W, 18, TAB_W - 2, 14)) tab = i;
        List<ShopGenericItem> items = items();
        for (int i = 0; i < items.size(); i++)
            if (inside(mouseX, mouseY, cardX(i), cardY(i), CARD_W, CARD_H))
                mainRegistry.network.sendToServer(new PacketShopBuy(data.def.getId(), items.get(i).getId(), -1));
        DailyOfferConfig.OfferList offers = offers();
        if (offers != null)
            for (int i = 0; i < offers.getSlots().size(); i++)
                if (inside(mouseX, mouseY, offerX(), offerY(i), OFFER_W, OFFER_H))
                    mainRegistry.network.sendToServer(new PacketShopBuy(data.def.getId(), "", i));
    }

    private List<ShopGenericItem> items() {
        List<ShopTab> tabs = data.def.getTabs();
        // Guard for a tab index past the list, such as a shop with no tabs: no cards are drawn or
        // clickable.
        return tab < tabs.size() ? tabs.get(tab).getItems() : Collections.<ShopGenericItem>emptyList();
    }

    /** A lista de ofertas que o servidor disse estar ativa, ou null. */
    private DailyOfferConfig.OfferList offers() {
        DailyOfferConfig cfg = data.def.getDailyOffers();
        if (cfg == null || cfg.getOfferLists() == null) return null;
        for (DailyOfferConfig.OfferList l : cfg.getOfferLists())
            if (data.currentOfferListId.equals(l.getId())) return l;
        return null;
    }

    private int columns() {
        // Cards fill the width left of the offer column, at least one per row: a 427 px screen
        // gives (427 - 120) / 86 = 3 columns, so card 4 lands at x 96, y 134.
        return Math.max(1, (field_146294_l - 30 - OFFER_W) / (CARD_W + GAP));
    }

    private int cardX(int i) { return 10 + i % columns() * (CARD_W + GAP); }
    private int cardY(int i) { return 38 + i / columns() * (CARD_H + GAP); }
    private int offerX() { return field_146294_l - 10 - OFFER_W; }
    private int offerY(int i) { return 34 + i * (OFFER_H + 4); }

    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }
}
