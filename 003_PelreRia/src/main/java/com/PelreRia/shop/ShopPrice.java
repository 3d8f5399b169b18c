package com.PelreRia.shop;

/**
 * Um preco na moeda da loja.
 */
public class ShopPrice {

    /**
     * 0 when the JSON leaves it out.
     */
    private long amount;

    public long getAmount() { return amount; }
}
