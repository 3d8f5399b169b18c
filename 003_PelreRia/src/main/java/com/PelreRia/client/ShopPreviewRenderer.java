/*
 * Draws the shop's item cards and daily-offer cards directly to the screen with immediate-mode GL,
 * using one Minecraft instance for fonts and textures. drawItemCard and drawOfferSlot each lay out
 * a background, a 1-px border, a title, a preview area and a price. Both send their textures
 * through drawIcon, which renders a game item for an "item:" reference and a stretched texture
 * quad for anything else. The text helpers measure width with formatting codes removed, so
 * centering and clipping follow the visible glyphs. Icon drawing swallows failures, so a bad
 * reference leaves its area empty and the screen keeps drawing.
 */
package com.PelreRia.client;

import com.PelreRia.shop.DailyOfferConfig;
import com.PelreRia.shop.ShopDefinition;
import com.PelreRia.shop.ShopGenericItem;
import com.PelreRia.shop.ShopPrice;
import com.PelreRia.shop.ShopTab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Desenha os cards de itens genericos e de ofertas diarias da loja.
 */
@SideOnly(Side.CLIENT)
public class ShopPreviewRenderer {

    // Paleta
    public static final int C_ENTRY = -15917515;
    public static final int C_ENTRY_H = -15456192;
    public static final int C_FEATURED = -9818112;
    public static final int C_LIMITED = -14024630;
    public static final int C_BUY = -15050198;
    public static final int C_SEP = -14667680;
    public static final int C_GRAY = -8943456;
    public static final int C_DISCOUNT = -5627358;
    public static final int C_WHITE = -1;

    private final Minecraft mc;
    /**
     * One RenderItem, reused for every item icon this renderer draws.
     */
    private final RenderItem itemRenderer = new RenderItem();

    public ShopPreviewRenderer(Minecraft mc) {
        this.mc = mc;
    }

    private FontRenderer fr() {
        // Font renderer held by mc; every width measurement and text draw in this class goes
        // through it.
        return mc.field_71466_p;
    }

    // ----------------------------------------------------------------------
    // Item card generico (grade da GuiShop)
    // ----------------------------------------------------------------------

    public void drawItemCard(ShopGenericItem item, int x, int y, int w, int h,
                             boolean hover, String symbol) {
        // fundo
        int bg = item.isFeatured() ? C_FEATURED : item.isLimited() ? C_LIMITED : C_ENTRY;
        // Hover replaces the background chosen above, whose precedence is featured, then limited,
        // then the plain entry color.
        fill(x, y, x + w, y + h, hover ? C_ENTRY_H : bg);
        border(x, y, w, h, item.bannerColorInt());

        // banner do nome (topo)
        int bannerH = 14, btnH = 14;
        // The banner strip spans the card inside the 1-px border; the mask keeps the banner's RGB
        // and ANDs its alpha byte with 0x88.
        fill(x + 1, y + 1, x + w - 1, y + bannerH, item.bannerColorInt() & 0x88FFFFFF);
        // reserva espaco a direita pras etiquetas (* = destaque, LTD = limitado)
        int badgeReserve = (item.isFeatured() ? 8 : 0) + (item.isLimited() ? 22 : 0);
        String name = fit("\u00A7l" + safe(item.getName()), w - 6 - badgeReserve);
        // The name is centered in the area left of the badges. With w=60 and both badges, the fit
        // limit is 24 px and the center is x+15. OR-ing 0xFF000000 makes the banner color fully
        // opaque for the text.
        centerColored(name, x + (w - badgeReserve) / 2, y + 3, item.bannerColorInt() | 0xFF000000);
        // etiquetas a direita do nome
        int badgeX = x + w - 2;
        if (item.isFeatured()) {
            String s = "*";
            badgeX -= fr().func_78256_a(s) + 1;
            fr().func_78276_b("\u00A76" + s, badgeX, y + 3, 16777215);
        }
        if (item.isLimited()) {
            String s = "LTD";
            badgeX -= fr().func_78256_a(s) + 2;
            fr().func_78276_b("\u00A7d" + s, badgeX, y + 3, 16777215);
        }

        // preview (textura central, ou descricao se sem textura)
        int pvX = x + 1, pvY = y + bannerH, pvW = w - 2, pvH = h - bannerH - btnH - 2;
        // The preview fills the card between the banner and the price button; with h=80, pvH = 80
        // - 14 - 14 - 2 = 50. A null or empty texture falls back to a dark box showing the
        // description.
        String tex = item.getTexture();
        if (tex != null && !tex.isEmpty()) {
            drawIcon(tex, pvX, pvY, pvW, pvH);
        } else {
            fill(pvX, pvY, pvX + pvW, pvY + pvH, 0xFF0A1A2A);
            // descricao curta centralizada quando nao ha textura
            if (item.getDescription() != null && !item.getDescription().isEmpty())
                fr().func_78276_b("\u00A78" + truncate(item.getDescription(), pvW - 4),
                        pvX + 2, pvY + pvH / 2 - 4, 16777215);
        }

        // botao de preco
        ShopPrice pri = item.getPrimaryPrice();
        // The price button takes the bottom btnH rows and ends 2 px above the card edge; a missing
        // primary price prints as amount 0 after the symbol.
        int btnY = y + h - btnH;
        fill(x + 2, btnY, x + w - 2, y + h - 2, C_BUY);
        String price = "\u00A76" + safe(symbol) + (pri != null ? pri.getAmount() : 0L);
        centerColored(price, x + w / 2, btnY + 3, C_WHITE);
    }

    // ----------------------------------------------------------------------
    // Card de oferta diaria
    // ----------------------------------------------------------------------

    public void drawOfferSlot(DailyOfferConfig.OfferSlot slot, ShopDefinition def,
                              int x, int y, int w, int h, boolean hover, String symbol) {
        fill(x, y, x + w, y + h, hover ? C_ENTRY_H : C_ENTRY);
        border(x, y, w, h, C_SEP);

        String label, tex, priceStr;
        int disc = slot.getDiscountPercent();
        // priceStr starts empty and stays non-null for the isEmpty test at the end. label and tex
        // may later take null values from the item or slot, which safe() and the null check before
        // drawIcon absorb. A slot that is neither generic nor accessory draws only its frame.
        label = "";
        tex = "";
        priceStr = "";
        if (slot.isGenericItem()) {
            // A generic slot resolves its ref against the shop's tabs, and the slot's own discount
            // is applied to that item's primary price through discountedAmount.
            ShopGenericItem it = findRef(def, slot.getRef());
            // When the ref matches no item, the label shows the ref behind a '?' marker, and the
            // slot has no texture and no price.
            if (it != null) {
                label = it.getName();
                tex = it.getTexture();
                ShopPrice p = it.getPrimaryPrice();
                if (p != null)
                    priceStr = "\u00A76" + safe(symbol) + slot.discountedAmount(p.getAmount());
            } else
                label = "\u00A7c? " + safe(slot.getRef());
        } else if (slot.isAccessory()) {
            // An accessory slot carries its own name, texture and price; the price is shown as
            // stored, and no discount badge is drawn.
            label = slot.getName();
            tex = slot.getTexture();
            ShopPrice p = slot.getPrice();
            if (p != null)
                priceStr = "\u00A76" + safe(symbol) + p.getAmount();
        }

        centerColored(fit("\u00A7f" + safe(label), w - 4), x + w / 2, y + 2, C_WHITE);
        // The square preview is bounded by width minus 8 and height minus 26. With w=50 and h=60
        // it is min(42, 34) = 34, drawn at x+8, y+12. A size of zero or less skips the icon.
        int pv = Math.min(w - 8, h - 26);
        if (pv > 0 && tex != null && !tex.isEmpty())
            drawIcon(tex, x + (w - pv) / 2, y + 12, pv, pv);
        // etiqueta de desconto no canto
        if (disc > 0 && slot.isGenericItem()) {
            // The badge appears only for generic items with a positive percent. Its box runs from
            // 4 px left of the text width to 1 px inside the right edge, covering rows y+11 to
            // y+20.
            String d = "-" + disc + "%";
            fill(x + w - fr().func_78256_a(d) - 4, y + 11, x + w - 1, y + 20, C_DISCOUNT);
            fr().func_78276_b("\u00A7f" + d, x + w - fr().func_78256_a(d) - 2, y + 12, 16777215);
        }
        if (!priceStr.isEmpty())
            centerColored(priceStr, x + w / 2, y + h - 10, C_WHITE);
    }

    /**
     * Acha um item generico pelo id na definicao da loja (ou null).
     */
    public static ShopGenericItem findRef(ShopDefinition def, String ref) {
        // A null def or ref returns null without scanning.
        if (def == null || ref == null) {
            return null;
        }
        // Linear scan over the tabs in order; if ids repeat, the first match wins. Calling equals
        // on the non-null ref keeps a null item id from throwing.
        for (ShopTab tab : def.getTabs())
            for (ShopGenericItem it : tab.getItems())
                if (ref.equals(it.getId()))
                    return it;
        return null;
    }

    // ----------------------------------------------------------------------
    // Helpers de desenho
    // ----------------------------------------------------------------------

    private void fill(int x1, int y1, int x2, int y2, int color) {
        Gui.func_73734_a(x1, y1, x2, y2, color);
    }

    private void border(int x, int y, int w, int h, int color) {
        // Four 1-px strips drawn inside the w x h box (top, bottom, left, right); the corners are
        // painted twice.
        fill(x, y, x + w, y + 1, color);
        fill(x, y + h - 1, x + w, y + h, color);
        fill(x, y, x + 1, y + h, color);
        fill(x + w - 1, y, x + w, y + h, color);
    }

    private void centerColored(String s, int cx, int y, int color) {
        // Width is measured on the text with its codes removed, so the code characters don't push
        // the visible text off center.
        fr().func_78276_b(s, cx - fr().func_78256_a(stripCodes(s)) / 2, y, color);
    }

    /**
     * Returns s unchanged when its code-free width already fits. Otherwise it drops one trailing
     * character per pass, re-measuring each time, and never goes below 2 characters.
     */
    private String fit(String s, int maxPx) {
        if (fr().func_78256_a(stripCodes(s)) <= maxPx)
            return s;
        // mantem cod de cor inicial
        while (s.length() > 2 && fr().func_78256_a(stripCodes(s)) > maxPx)
            s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * Unlike fit, this measures the raw string including any codes and stops at 1 character; null
     * becomes the empty string.
     */
    private String truncate(String s, int maxPx) {
        if (s == null)
            return "";
        while (s.length() > 1 && fr().func_78256_a(s) > maxPx)
            s = s.substring(0, s.length() - 1);
        return s;
    }

    private static String stripCodes(String s) {
        // Removes each section sign together with the character that follows it.
        return s == null ? "" : s.replaceAll("\u00A7.", "");
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }

    // ----------------------------------------------------------------------
    // Icones de item / textura (best-effort)
    // ----------------------------------------------------------------------

    /**
     * Desenha um icone na area {@code w x h} a partir de {@code (x,y)}
     * (canto sup-esquerdo). Aceita:
     * <ul>
     *   <li>{@code item:...} → item/bloco do jogo (RenderItem), centralizado e quadrado.</li>
     *   <li>{@code tex:modid:caminho} ou {@code modid:caminho} → textura
     *       esticada na area (com transparencia).</li>
     * </ul>
     */
    private void drawIcon(String icon, int x, int y, int w, int h) {
        // Any Throwable from parsing, lookup or GL calls is dropped, leaving the area as it was
        // drawn so far.
        try {
            if (icon == null || icon.isEmpty())
                return;
            // After the 5-character prefix is cut off, the reference becomes a square item render
            // of side min(w,h), centered in the area; w=58 and h=50 give side 50 at x+4.
            if (icon.startsWith("item:")) {
                ItemStack stack = stackFromId(icon.substring(5));
                if (stack != null) {
                    int side = Math.min(w, h);
                    drawItemIcon(stack, x + (w - side) / 2, y + (h - side) / 2, side);
                }
                return;
            }
            // textura png
            bindAndDrawTexture(resolveTexture(icon), x, y, w, h);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Tira o prefixo "tex:" e, se nao houver ':', assume o modid do
     * projeto ("crow").
     */
    private static String resolveTexture(String path) {
        // "tex:gui/a.png" becomes "crow:gui/a.png", while "somemod:x.png" is returned as is.
        if (path.startsWith("tex:")) {
            path = path.substring(4);
        }
        return path.contains(":") ? path : "crow:" + path;
    }

    /**
     * Desenha um icone de item (RenderItem) cobrindo uma area size x size na
     * tela, top-left em (x, y).
     */
    private void drawItemIcon(ItemStack stack, int x, int y, int size) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        // The item render is scaled by size/16 onto the target square, so size 32 gives a scale of
        // 2.
        float sc = size / 16f;
        GL11.glScalef(sc, sc, 1f);

        RenderHelper.func_74520_c();

        // reabilita depth test para o item
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        try {
            // A failing item render is swallowed here so the matrix pop and the state resets below
            // still run.
            itemRenderer.func_82406_b(fr(), mc.func_110434_K(), stack, 0, 0);
        } catch (Throwable ignored) {
            // nao quebra a UI se o desenho do item falhar
        }

        RenderHelper.func_74518_a();
        GL11.glPopMatrix();
        // Resets the color and switches lighting and depth off and texturing on again, so the
        // fills and text the card methods draw next are not affected by the item pass.
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Constroi um ItemStack a partir de "modid:nome[@meta]". Tenta resolver como
     * Item, depois como Block (ItemBlock). null se nada encontrado.
     */
    private net.minecraft.item.ItemStack stackFromId(String body) {
        if (body == null)
            return null;
        body = body.trim();
        if (body.isEmpty())
            return null;
        // meta defaults to 0 and stays 0 when the text after '@' is not an integer.
        // "minecraft:wool@14" gives body "minecraft:wool" and meta 14; "x@abc" gives meta 0.
        int meta = 0;
        int at = body.indexOf('@');
        if (at >= 0) {
            try {
                meta = Integer.parseInt(body.substring(at + 1).trim());
            } catch (Exception ignored) {
            }
            body = body.substring(0, at).trim();
        }
        // The item lookup runs first, and the block lookup is used only when it yields no Item, so
        // a name found in both resolves to the Item.
        Object o = net.minecraft.item.Item.field_150901_e.func_82594_a(body);
        if (o instanceof net.minecraft.item.Item)
            return new net.minecraft.item.ItemStack((net.minecraft.item.Item) o, 1, meta);
        o = net.minecraft.block.Block.field_149771_c.func_82594_a(body);
        if (o instanceof net.minecraft.block.Block)
            return new net.minecraft.item.ItemStack((net.minecraft.block.Block) o, 1, meta);
        return null;
    }

    /**
     * Bind + desenho quad da textura preservando transparencia.
     */
    private void bindAndDrawTexture(String resourcePath, int x, int y, int w, int h) {
        try {
            // Splits at the first colon into domain and path; with no colon, the single-argument
            // ResourceLocation is used.
            int colon = resourcePath.indexOf(':');
            ResourceLocation loc;
            if (colon >= 0)
                loc = new ResourceLocation(
                        resourcePath.substring(0, colon),
                        resourcePath.substring(colon + 1));
            else
                loc = new ResourceLocation(resourcePath);

            // Source-alpha blending lets the texture's transparent pixels show the card behind
            // them, and the white color leaves texel colors unchanged.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1f, 1f, 1f, 1f);
            mc.func_110434_K().func_110577_a(loc);

            // quad simples (uv 0..1 → pixel x,y,w,h)
            GL11.glBegin(GL11.GL_QUADS);
            // The corners go top-left, bottom-left, bottom-right, top-right with UVs 0..1, so the
            // whole texture is stretched to w x h whatever its aspect ratio.
            GL11.glTexCoord2f(0f, 0f);
            GL11.glVertex2f(x, y);
            GL11.glTexCoord2f(0f, 1f);
            GL11.glVertex2f(x, y + h);
            GL11.glTexCoord2f(1f, 1f);
            GL11.glVertex2f(x + w, y + h);
            GL11.glTexCoord2f(1f, 0f);
            GL11.glVertex2f(x + w, y);
            GL11.glEnd();
            GL11.glColor4f(1f, 1f, 1f, 1f);
        } catch (Exception ignored) {
            // recurso ausente → silencioso
        }
    }

}
