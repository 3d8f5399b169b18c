/*
 * Carries a whole ShopDefinition plus offer and currency details from server to client. The
 * definition is turned into JSON by Gson, encoded as UTF-8 and gzipped through GzipUtil, then the
 * other fields follow as strings and longs. fromBytes reads them in exactly the order toBytes
 * writes them and rebuilds the definition with Gson.
 */
package com.PelreRia.network;

import com.PelreRia.shop.ShopDefinition;
import com.google.gson.Gson;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Servidor→cliente: abre a GuiShop com a loja inteira (JSON com gzip), a lista
 * de ofertas atual, os segundos ate o refresh e o saldo na moeda da loja.
 */
public class PacketShopOpen implements IMessage {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new Gson();

    public ShopDefinition def;
    public String currentOfferListId;
    public long secondsUntilRefresh;
    public long balance;
    public String symbol;
    public String displayName;

    public PacketShopOpen() {}

    public PacketShopOpen(ShopDefinition def, String currentOfferListId, long secondsUntilRefresh,
                          long balance, String symbol, String displayName) {
        this.def = def;
        // Null strings are replaced by empty ones because toBytes writes these three without a
        // null check of its own.
        this.currentOfferListId = currentOfferListId != null ? currentOfferListId : "";
        this.secondsUntilRefresh = secondsUntilRefresh;
        this.balance = balance;
        this.symbol = symbol != null ? symbol : "";
        this.displayName = displayName != null ? displayName : "";
    }

    @Override
    public void toBytes(ByteBuf buf) {
        GzipUtil.writeCompressed(buf, GSON.toJson(def).getBytes(UTF8));
        ByteBufUtils.writeUTF8String(buf, currentOfferListId);
        buf.writeLong(secondsUntilRefresh);
        buf.writeLong(balance);
        ByteBufUtils.writeUTF8String(buf, symbol);
        ByteBufUtils.writeUTF8String(buf, displayName);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The client gets a new ShopDefinition parsed from the JSON, not the server's instance, so
        // only fields Gson serialises make the trip.
        def = GSON.fromJson(new String(GzipUtil.readCompressed(buf), UTF8), ShopDefinition.class);
        currentOfferListId = ByteBufUtils.readUTF8String(buf);
        secondsUntilRefresh = buf.readLong();
        balance = buf.readLong();
        symbol = ByteBufUtils.readUTF8String(buf);
        displayName = ByteBufUtils.readUTF8String(buf);
    }
}
