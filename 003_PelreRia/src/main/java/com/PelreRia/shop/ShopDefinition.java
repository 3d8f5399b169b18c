package com.PelreRia.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Uma loja, lida de config/crow/shop/shops/&lt;arquivo&gt;.json.
 */
public class ShopDefinition {

    /**
     * Package-private so ShopRegistry can fill it from the file name.
     */
    String id;
    private String title;
    private Currency currency;
    private List<ShopTab> tabs = new ArrayList<ShopTab>();
    private DailyOfferConfig dailyOffers;

    /**
     * A moeda da loja: o int PlayerPersisted.&lt;nbtKey&gt; (o que /crowcurrency edita)
     * ou, com essentials=true, a economia do servidor.
     */
    public static class Currency {
        /**
         * Gson builds Currency through its empty constructor, so these defaults stay when the JSON
         * leaves a field out.
         */
        public String nbtKey = "Ryous";
        public boolean essentials;
        public String symbol = "";
        public String displayName = "Ryous";

        public boolean isEssentials() { return essentials; }
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public Currency getCurrency() { return currency; }
    public List<ShopTab> getTabs() { return tabs; }
    public DailyOfferConfig getDailyOffers() { return dailyOffers; }

    /** O item com esse id em qualquer aba, ou null. */
    public ShopGenericItem getItem(String itemId) {
        // Returns the first match in tab order. Items without an id are skipped.
        for (ShopTab tab : tabs)
            for (ShopGenericItem it : tab.getItems())
                if (it.getId() != null && it.getId().equals(itemId))
                    return it;
        return null;
    }
}
