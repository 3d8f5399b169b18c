/*
 * Edits happen only at the end of text; each button click sends PacketLojaAdminAction with its
 * action word and the shop id, and only save carries the text.
 */
package com.PelreRia.client;

import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketLojaAdminAction;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

/**
 * Editor de uma loja: o JSON do arquivo como texto (digitar acrescenta,
 * Backspace apaga, Enter quebra a linha). Salvar grava, Excluir apaga a loja,
 * Voltar volta para a lista.
 */
@SideOnly(Side.CLIENT)
public class GuiLojaAdminEdit extends GuiScreen {

    private static final int BTN_W = 50, BTN_H = 14;
    /**
     * BUTTONS and LABELS are matched by index: the action sent for button i and the label drawn on
     * it.
     */
    private static final String[] BUTTONS = { "save", "delete", "list" };
    private static final String[] LABELS = { "Salvar", "Excluir", "Voltar" };

    public final String shopId;
    public String text;

    public GuiLojaAdminEdit(String shopId, String json) {
        this.shopId = shopId;
        this.text = json;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
        field_146289_q.func_78276_b("\u00a7lLoja " + shopId, 10, 6, 0xFFFFFF);
        // "_" marks the cursor at the end; limit -1 keeps trailing empty strings, so text ending
        // in a newline shows the cursor on a fresh line.
        String[] lines = (text + "_").split("\n", -1);
        // Mostra as ultimas linhas que cabem, onde o cursor esta.
        int fit = (field_146295_m - 44) / 10;
        // Example: with height 244, fit = (244 - 44) / 10 = 20, so only the last 20 lines are
        // drawn, from y 20 down.
        for (int i = Math.max(0, lines.length - fit), y = 20; i < lines.length; i++, y += 10)
            field_146289_q.func_78276_b(lines[i], 10, y, 0xE0E0E0);
        for (int i = 0; i < BUTTONS.length; i++) {
            func_73734_a(buttonX(i), buttonY(), buttonX(i) + BTN_W, buttonY() + BTN_H, ShopPreviewRenderer.C_BUY);
            field_146289_q.func_78276_b(LABELS[i], buttonX(i) + 3, buttonY() + 3, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (int i = 0; i < BUTTONS.length; i++)
            if (mouseX >= buttonX(i) && mouseX < buttonX(i) + BTN_W && mouseY >= buttonY() && mouseY < buttonY() + BTN_H)
                mainRegistry.network.sendToServer(new PacketLojaAdminAction(BUTTONS[i], shopId, "save".equals(BUTTONS[i]) ? text : ""));
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (keyCode == Keyboard.KEY_RETURN) {
            text += "\n";
        } else if (typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
        } else {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    /**
     * Buttons sit at x 10, 64 and 118, their bottom 6 pixels above the screen's bottom edge.
     */
    private int buttonX(int i) { return 10 + i * (BTN_W + 4); }
    private int buttonY() { return field_146295_m - BTN_H - 6; }
}
