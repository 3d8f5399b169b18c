package com.PelreRia.shop.currency;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A moeda de uma loja: le e desconta o saldo do jogador.
 */
public abstract class ShopCurrency {

    private final String symbol;
    private final String displayName;

    protected ShopCurrency(String symbol, String displayName) {
        this.symbol = symbol;
        this.displayName = displayName;
    }

    /**
     * The balance in whole units of this currency.
     */
    public abstract long getBalance(EntityPlayerMP player);

    /** Desconta amount se o saldo der; false (e nada muda) se nao der. */
    public abstract boolean take(EntityPlayerMP player, long amount);

    public String symbol() { return symbol; }

    public String displayName() { return displayName; }
}
