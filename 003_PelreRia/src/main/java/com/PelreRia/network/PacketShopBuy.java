package com.PelreRia.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Cliente→servidor: compra na GuiShop. {@code offerSlot} &lt; 0 compra o item
 * {@code itemId} das abas; &gt;= 0 compra esse slot da oferta diaria atual.
 */
public class PacketShopBuy implements IMessage {

    public String shopId;
    public String itemId;
    /**
     * Below 0 it selects the tab item by itemId. At 0 or above it indexes the current daily offer
     * list, and itemId is ignored.
     */
    public int offerSlot;

    public PacketShopBuy() {}

    public PacketShopBuy(String shopId, String itemId, int offerSlot) {
        this.shopId = shopId != null ? shopId : "";
        this.itemId = itemId != null ? itemId : "";
        this.offerSlot = offerSlot;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, shopId != null ? shopId : "");
        ByteBufUtils.writeUTF8String(buf, itemId != null ? itemId : "");
        // fromBytes reads the fields back in this order: shopId, itemId, offerSlot.
        buf.writeInt(offerSlot);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        shopId = ByteBufUtils.readUTF8String(buf);
        itemId = ByteBufUtils.readUTF8String(buf);
        offerSlot = buf.readInt();
    }
}
