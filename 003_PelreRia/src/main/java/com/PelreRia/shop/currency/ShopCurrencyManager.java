/*
 * Builds a ShopCurrency from a shop's Currency settings: forShop picks an NBT-backed or an
 * Essentials-backed implementation, and both answer getBalance and take for one player. Each call
 * makes a new object, so nothing is cached between purchases. The Essentials variant looks up its
 * methods by reflection on every call.
 */
package com.PelreRia.shop.currency;

import com.PelreRia.shop.ShopDefinition;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Escolhe a moeda de uma loja: o int PlayerPersisted.&lt;nbtKey&gt; (o mesmo que
 * /crowcurrency edita), ou a economia do Essentials quando a moeda da loja
 * e essentials. Loja sem moeda usa "Ryous".
 */
public final class ShopCurrencyManager {

    private ShopCurrencyManager() {}

    public static ShopCurrency forShop(ShopDefinition def) {
        // A shop without a currency block gets a default Currency: nbtKey and displayName are
        // "Ryous" and the symbol is empty.
        ShopDefinition.Currency c = def.getCurrency() != null ? def.getCurrency() : new ShopDefinition.Currency();
        return c.isEssentials() ? new EssentialsCurrency(c) : new NbtCurrency(c);
    }

    static final class NbtCurrency extends ShopCurrency {
        private final String key;

        NbtCurrency(ShopDefinition.Currency c) {
            super(c.symbol, c.displayName);
            this.key = c.nbtKey;
        }

        @Override
        public long getBalance(EntityPlayerMP player) {
            return persisted(player).func_74762_e(key);
        }

        @Override
        public boolean take(EntityPlayerMP player, long amount) {
            long balance = getBalance(player);
            if (balance < amount) return false;
            // Example: a balance of 150 and an amount of 100 store 50. The subtraction is done in
            // long and cast back to the int that the key holds.
            persisted(player).func_74768_a(key, (int) (balance - amount));
            return true;
        }

        private static NBTTagCompound persisted(EntityPlayerMP p) {
            NBTTagCompound data = p.getEntityData();
            // getCompoundTag returns a detached empty compound when the key is missing, so the
            // compound is stored first; otherwise a write from take would be lost.
            if (!data.func_74764_b("PlayerPersisted")) data.func_74782_a("PlayerPersisted", new NBTTagCompound());
            return data.func_74775_l("PlayerPersisted");
        }
    }

    /**
     * O saldo do Essentials (com.earth2me.essentials.api.Economy), por reflexao;
     * sem Essentials no servidor o saldo e 0 e nenhuma compra passa.
     */
    static final class EssentialsCurrency extends ShopCurrency {

        EssentialsCurrency(ShopDefinition.Currency c) {
            super(c.symbol, c.displayName);
        }

        @Override
        public long getBalance(EntityPlayerMP player) {
            try {
                // The Essentials amount is floored, so 12.75 counts as 12. Any failure, including
                // Essentials being absent, reads as 0.
                return (long) Math.floor(((Number) economy("getMoney", String.class).invoke(null, player.func_70005_c_())).doubleValue());
            } catch (Throwable t) {
                return 0L;
            }
        }

        @Override
        public boolean take(EntityPlayerMP player, long amount) {
            // The balance is checked before subtract, so a shortfall returns false without calling
            // Essentials.
            if (getBalance(player) < amount) return false;
            try {
                economy("subtract", String.class, double.class).invoke(null, player.func_70005_c_(), (double) amount);
                return true;
            } catch (Throwable t) {
                return false;
            }
        }

        private static Method economy(String name, Class<?>... params) throws Exception {
            return Class.forName("com.earth2me.essentials.api.Economy").getMethod(name, params);
        }
    }
}
