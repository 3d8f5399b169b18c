package com.PelreRia.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Uma aba da loja com seus itens.
 */
public class ShopTab {

    private String name;
    /**
     * An empty list when the JSON has no items.
     */
    private List<ShopGenericItem> items = new ArrayList<ShopGenericItem>();

    public String getName() { return name; }
    public List<ShopGenericItem> getItems() { return items; }
}
