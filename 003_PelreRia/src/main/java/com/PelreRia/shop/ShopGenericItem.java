package com.PelreRia.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Um item vendido numa aba da loja. Na compra, cada comando de {@code commands}
 * roda como console, com {player} trocado pelo nome do comprador.
 */
public class ShopGenericItem {

    private String id;
    private String name;
    private String description;
    /** item:modid:nome@meta, tex:modid:caminho ou modid:caminho */
    private String texture;
    private boolean featured;
    private boolean limited;
    /** AARRGGBB em hex */
    private String bannerColor;
    private List<ShopPrice> prices = new ArrayList<ShopPrice>();
    private List<String> commands = new ArrayList<String>();

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getTexture() { return texture; }
    public boolean isFeatured() { return featured; }
    public boolean isLimited() { return limited; }

    public int bannerColorInt() {
        try {
            // Parsed as long so values above 7FFFFFFF, like FF00FF00, do not throw; the cast keeps
            // the 32 bits. Null or unparsable text gives opaque white.
            return (int) Long.parseLong(bannerColor, 16);
        } catch (Exception e) {
            return 0xFFFFFFFF;
        }
    }

    /** O primeiro preco da lista, ou null. */
    public ShopPrice getPrimaryPrice() {
        // The JSON can set prices to null, which is why that case is checked.
        return prices == null || prices.isEmpty() ? null : prices.get(0);
    }

    public List<String> getCommands() { return commands; }
}
