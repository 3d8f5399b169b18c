/*
 * Draws an admin list of shops, one row per entry of rows, each with Editar and Excluir buttons,
 * plus a Nova loja button under the last row. Drawing and clicking share the rowY, editX and
 * deleteX helpers, so each hit box lines up with the button drawn for it. Every click becomes a
 * PacketLojaAdminAction sent to the server with the row's id.
 */
package com.PelreRia.client;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketLojaAdminAction;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * Painel admin: uma linha por loja (id, titulo, moeda, itens) com Editar e
 * Excluir, e Nova loja embaixo. As acoes vao em PacketLojaAdminAction.
 */
@SideOnly(Side.CLIENT)
public class GuiLojaAdminList extends GuiScreen {

    private static final int ROW_H = 16, BTN_W = 50;

    /**
     * Each entry is read as id, title, currency and item count at indexes 0 to 3, so every array
     * needs at least four elements.
     */
    public final List<String[]> rows;

    public GuiLojaAdminList(List<String[]> rows) {
        this.rows = rows;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
        field_146289_q.func_78276_b("\u00a7lLojas", 10, 6, 0xFFFFFF);
        for (int i = 0; i < rows.size(); i++) {
            String[] r = rows.get(i);
            int y = rowY(i);
            field_146289_q.func_78276_b(r[0] + " - " + r[1] + " (" + r[2] + ", " + r[3] + " itens)", 10, y + 4, 0xFFFFFF);
            button("Editar", editX(), y);
            button("Excluir", deleteX(), y);
        }
        button("Nova loja", 10, rowY(rows.size()));
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (int i = 0; i < rows.size(); i++) {
            if (hit(mouseX, mouseY, editX(), rowY(i))) send("edit", rows.get(i)[0]);
            if (hit(mouseX, mouseY, deleteX(), rowY(i))) send("delete", rows.get(i)[0]);
        }
        // The new shop's id is built from the row count: with 3 rows the click sends edit for
        // loja4.
        if (hit(mouseX, mouseY, 10, rowY(rows.size()))) send("edit", "loja" + (rows.size() + 1));
    }

    private static void send(String action, String shopId) {
        mainRegistry.network.sendToServer(new PacketLojaAdminAction(action, shopId, ""));
    }

    private void button(String label, int x, int y) {
        func_73734_a(x, y, x + BTN_W, y + ROW_H - 2, ShopPreviewRenderer.C_BUY);
        field_146289_q.func_78276_b(label, x + 3, y + 3, 0xFFFFFF);
    }

    private static boolean hit(int mx, int my, int x, int y) {
        return mx >= x && mx < x + BTN_W && my >= y && my < y + ROW_H - 2;
    }

    private int rowY(int i) { return 22 + i * ROW_H; }
    /**
     * Buttons sit at the right edge, 4 px apart: with a width of 320, Editar spans 206 to 255 and
     * Excluir 260 to 309.
     */
    private int editX() { return field_146294_l - 2 * BTN_W - 14; }
    private int deleteX() { return field_146294_l - BTN_W - 10; }
}
