package com.PelreRia.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Ofertas diarias de uma loja: listas de ofertas que se revezam, uma por vez,
 * a cada dia na hora {@code refreshHourUtc} (UTC). O relogio fica em
 * {@link DailyOfferState}.
 */
public class DailyOfferConfig {

    /**
     * Left out of the JSON it is 0, so the refresh comes at midnight UTC.
     */
    private int refreshHourUtc;
    private List<OfferList> offerLists = new ArrayList<OfferList>();

    public int getRefreshHourUtc() { return refreshHourUtc; }
    public List<OfferList> getOfferLists() { return offerLists; }

    public static class OfferList {
        private String id;
        private List<OfferSlot> slots = new ArrayList<OfferSlot>();

        public String getId() { return id; }
        public List<OfferSlot> getSlots() { return slots; }
    }

    /**
     * Um slot e um item generico da loja ({@code ref} + desconto) ou um acessorio
     * com nome, textura, preco e comandos proprios.
     */
    public static class OfferSlot {
        private String ref;
        private int discountPercent;
        private boolean accessory;
        private String name;
        private String texture;
        private ShopPrice price;
        private List<String> commands = new ArrayList<String>();

        public String getRef() { return ref; }
        public int getDiscountPercent() { return discountPercent; }
        public boolean isAccessory() { return accessory; }
        /**
         * An accessory slot, or one with a null or empty ref, is never a generic item.
         */
        public boolean isGenericItem() { return !accessory && ref != null && !ref.isEmpty(); }
        public String getName() { return name; }
        public String getTexture() { return texture; }
        public ShopPrice getPrice() { return price; }
        public List<String> getCommands() { return commands; }

        /** Preco com o desconto do slot, ex. 100 com 20% da 80. */
        public long discountedAmount(long amount) {
            // The percent is clamped to 0..100 and the result rounds down: 99 at 15% gives 84.
            // 150% gives 0, and a negative percent gives the full price.
            return amount * (100 - Math.max(0, Math.min(100, discountPercent))) / 100;
        }
    }
}
