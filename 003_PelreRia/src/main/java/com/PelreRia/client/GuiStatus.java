/*
 * Shows the six JRMCore attributes of the local player as bars scaled against
 * ClientStatus.radarMax, with a + button per row, then the info lines of ClientStatus and an
 * optional store link at the bottom. Opening the screen asks the server for fresh values, and each
 * + click sends a PacketStatUpgrade for that row's index with amount 1. Row i sits at TOP + i *
 * ROW_H in both drawing and clicking, so indexes into NOMES, the stats array and the packet all
 * match.
 */
package com.PelreRia.client;

import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketRequestStatusSync;
import com.PelreRia.network.PacketStatUpgrade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.URI;

import net.minecraft.client.gui.GuiScreen;

/**
 * Tela de Status: os atributos JRMCore com a barra do Radar (escala radarMax), o limite,
 * um "+" por atributo (PacketStatUpgrade), as linhas de informação e o link da loja.
 * Lê ClientStatus, que PacketStatLimit e PacketGuiStatusConfig preenchem.
 */
@SideOnly(Side.CLIENT)
public class GuiStatus extends GuiScreen {

    private static final String[] NOMES = {"STR", "DEX", "CON", "WIL", "MND", "SPI"};
    private static final int LEFT = 10, ROW_H = 14, TOP = 22, BAR_X = 100, BAR_W = 120;

    @Override
    public void func_73866_w_() {
        // Runs each time the screen opens or is resized, asking the server for a fresh sync.
        mainRegistry.network.sendToServer(new PacketRequestStatusSync());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
        field_146289_q.func_78276_b("\u00a7lStatus   \u00a77Limite: " + ClientStatus.statLimit, LEFT, 6, 0xFFAA00);
        // The array must hold at least six values, in NOMES order.
        int[] stats = JRMCoreHelper.getClientStats();
        for (int i = 0; i < NOMES.length; i++) {
            int y = TOP + i * ROW_H;
            field_146289_q.func_78276_b(NOMES[i] + " " + stats[i], LEFT, y + 2, 0xFFFFFF);
            func_73734_a(BAR_X, y + 2, BAR_X + BAR_W, y + 10, 0xFF303030);
            // Fill width in pixels, computed in long to avoid overflow and capped at the bar
            // width: 50 of a radarMax of 200 fills 30 of 120 px; a radarMax of 0 leaves the bar
            // empty.
            int fill = ClientStatus.radarMax > 0 ? (int) Math.min(BAR_W, (long) stats[i] * BAR_W / ClientStatus.radarMax) : 0;
            func_73734_a(BAR_X, y + 2, BAR_X + fill, y + 10, 0xFF33AAFF);
            func_73734_a(plusX(), y, plusX() + 12, y + 12, inside(mouseX, mouseY, plusX(), y, 12, 12) ? 0xFF3A8A3A : 0xFF226622);
            field_146289_q.func_78276_b("+", plusX() + 3, y + 2, 0xFFFFFF);
        }
        // Info lines start 6 px below the last attribute row, at y 112, and are 12 px apart.
        int y = TOP + NOMES.length * ROW_H + 6;
        for (String line : ClientStatus.lines) {
            field_146289_q.func_78276_b(line, LEFT, y, 0xFFFFFF);
            y += 12;
        }
        if (!ClientStatus.storeUrl.isEmpty()) {
            field_146289_q.func_78276_b("\u00a79\u00a7nLoja: " + ClientStatus.storeUrl, LEFT, storeY(), 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (int i = 0; i < NOMES.length; i++) {
            if (inside(mouseX, mouseY, plusX(), TOP + i * ROW_H, 12, 12))
                mainRegistry.network.sendToServer(new PacketStatUpgrade(i, 1));
        }
        // The click box is a fixed 200 by 10 px from LEFT, whatever the link's drawn width.
        if (!ClientStatus.storeUrl.isEmpty() && inside(mouseX, mouseY, LEFT, storeY(), 200, 10)) {
            // Abre o link no navegador, quando o sistema tem um.
            try {
                if (java.awt.Desktop.isDesktopSupported()) java.awt.Desktop.getDesktop().browse(new URI(ClientStatus.storeUrl));
            } catch (Exception e) {
                System.err.println("[Crow] Nao foi possivel abrir " + ClientStatus.storeUrl + ": " + e);
            }
        }
    }

    private int plusX() { return BAR_X + BAR_W + 6; }
    private int storeY() { return field_146295_m - 16; }

    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }
}
