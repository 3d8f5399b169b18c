/*
 * Cosmetics screen that keeps one chosen id per slot in escolha, seeded from the player's stored
 * model parts. Opening it asks the server for cosmetics along with the local config hash; drawing
 * takes its colors from the unlocked background theme and lays out one row per slot; arrow clicks
 * step through what the unlocked list allows, and Save sends a copy of escolha.
 */
package com.PelreRia.client;

import com.PelreRia.cosmetic.BgTheme;
import com.PelreRia.cosmetic.ClientUnlockedCosmetics;
import com.PelreRia.cosmetic.CosmeticConfigLoader;
import com.PelreRia.cosmetic.CosmeticDefinition;
import com.PelreRia.cosmetic.CosmeticRegistry;
import com.PelreRia.cosmetic.CosmeticSlot;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.ClientModelPartsStorage;
import com.PelreRia.network.PacketRequestCosmetics;
import com.PelreRia.network.PacketSaveCosmetics;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Tela de cosméticos: um slot por linha com setas para escolher entre os cosméticos que o
 * jogador pode usar, e o botão Salvar (PacketSaveCosmetics). Cores do tema do background dele.
 */
@SideOnly(Side.CLIENT)
public class GuiCosmeticos extends GuiScreen {

    /**
     * Pixel layout: row height, left margin, arrow width and the width of the label between the
     * two arrows.
     */
    private static final int ROW_H = 18, LEFT = 20, ARROW = 12, LABEL_W = 120;

    /** O cosmético escolhido em cada slot, começando pelo que o jogador já usa. */
    public final int[] escolha = new int[CosmeticSlot.COUNT];

    public GuiCosmeticos() {
        int[] parts = ClientModelPartsStorage.getModelParts(Minecraft.func_71410_x().field_71439_g);
        // Copies only as many entries as both arrays hold: extra stored parts are dropped, and
        // slots past a shorter array stay 0.
        System.arraycopy(parts, 0, escolha, 0, Math.min(parts.length, escolha.length));
    }

    @Override
    public void func_73866_w_() {
        // Runs on every init of the screen, so each opening sends a new request.
        mainRegistry.network.sendToServer(new PacketRequestCosmetics(CosmeticConfigLoader.getRawJsonHash()));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Layers are drawn in order: fallback fill, overlay, header bar with the title, then a
        // one-pixel divider at y 20.
        BgTheme t = CosmeticRegistry.getBgTheme(ClientUnlockedCosmetics.getBgId());
        func_73734_a(0, 0, field_146294_l, field_146295_m, t.bgFallback);
        func_73734_a(0, 0, field_146294_l, field_146295_m, t.panelOverlay);
        func_73734_a(0, 0, field_146294_l, 20, t.sectionHdr);
        field_146289_q.func_78276_b("Cosméticos", LEFT, 6, t.textAccent);
        func_73734_a(0, 20, field_146294_l, 21, t.divider);
        for (CosmeticSlot slot : CosmeticSlot.values()) {
            int y = rowY(slot.index);
            func_73734_a(LEFT, y, nextX() + ARROW, y + ROW_H - 2,
                    inside(mouseX, mouseY, LEFT, y, nextX() + ARROW - LEFT, ROW_H - 2) ? t.itemHov : t.itemBg);
            field_146289_q.func_78276_b(slot.displayName, LEFT + 4, y + 4, t.textSand);
            arrow("<", prevX(), y, mouseX, mouseY, t);
            field_146289_q.func_78276_b(CosmeticRegistry.labelForId(slot, escolha[slot.index]), prevX() + ARROW + 6, y + 4, t.textAmber);
            arrow(">", nextX(), y, mouseX, mouseY, t);
        }
        int sy = saveY();
        func_73734_a(LEFT - 1, sy - 1, LEFT + 61, sy + 17, t.btnSaveBd);
        func_73734_a(LEFT, sy, LEFT + 60, sy + 16, inside(mouseX, mouseY, LEFT, sy, 60, 16) ? t.btnHov : t.btnSave);
        field_146289_q.func_78276_b("Salvar", LEFT + 12, sy + 4, t.textSand);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void arrow(String s, int x, int y, int mouseX, int mouseY, BgTheme t) {
        func_73734_a(x, y + 2, x + ARROW, y + ROW_H - 4, inside(mouseX, mouseY, x, y, ARROW, ROW_H - 2) ? t.arrowHov : t.arrowBg);
        field_146289_q.func_78276_b(s, x + 3, y + 4, t.textGray);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (CosmeticSlot slot : CosmeticSlot.values()) {
            int y = rowY(slot.index);
            if (inside(mouseX, mouseY, prevX(), y, ARROW, ROW_H - 2)) passo(slot, -1);
            if (inside(mouseX, mouseY, nextX(), y, ARROW, ROW_H - 2)) passo(slot, 1);
        }
        if (inside(mouseX, mouseY, LEFT, saveY(), 60, 16)) {
            // A clone is sent so later arrow clicks don't change the array handed to the packet.
            mainRegistry.network.sendToServer(new PacketSaveCosmetics(escolha.clone()));
        }
    }

    /** Vai para o cosmético anterior/seguinte do slot entre os que o jogador pode usar. */
    private void passo(CosmeticSlot slot, int dir) {
        List<CosmeticDefinition> lista = CosmeticRegistry.getAvailableFor(slot, ClientUnlockedCosmetics.getAll());
        int atual = 0;
        // If the current id is missing from the list, atual stays 0; if it appears twice, the last
        // match wins.
        for (int i = 0; i < lista.size(); i++) if (lista.get(i).id == escolha[slot.index]) atual = i;
        // floorMod wraps both ways: with 3 entries, stepping back from index 0 gives floorMod(-1,
        // 3) = 2, the last one. The list must hold at least one entry, since floorMod by zero
        // throws ArithmeticException.
        escolha[slot.index] = lista.get(Math.floorMod(atual + dir, lista.size())).id;
    }

    /**
     * Example: row 0 starts at y 28 and row 2 at 28 + 2*18 = 64; the < arrow sits at x 100 and the
     * > arrow at 100 + 12 + 120 = 232; Save sits 6 pixels below where one more row would start.
     */
    private int rowY(int i) { return 28 + i * ROW_H; }
    private int prevX() { return LEFT + 80; }
    private int nextX() { return prevX() + ARROW + LABEL_W; }
    private int saveY() { return rowY(CosmeticSlot.COUNT) + 6; }

    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        // Half-open box test: the left and top edges count as inside, x + w and y + h do not.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }
}
