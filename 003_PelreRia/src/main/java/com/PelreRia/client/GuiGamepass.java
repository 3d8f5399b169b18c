/*
 * Opening sends PacketGamepassOpen; drawing and clicking both compute row positions from the same
 * TOP, ROW_H and cell x helpers, so the clickable boxes line up with the drawn ones. Every value
 * shown is read from the static ClientGamepass fields.
 */
package com.PelreRia.client;

import com.PelreRia.gamepass.ClientGamepass;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketGamepassClaim;
import com.PelreRia.network.PacketGamepassOpen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Set;

import net.minecraft.client.gui.GuiScreen;

/**
 * Tela do Gamepass: nível, XP, prazo, Premium, e uma linha por nível com as recompensas
 * livre e premium; clicar numa recompensa pede o resgate (PacketGamepassClaim).
 * Lê ClientGamepass, que o PacketGamepassSync preenche.
 */
@SideOnly(Side.CLIENT)
public class GuiGamepass extends GuiScreen {

    /**
     * Pixel layout: left margin, row height, cell width including a 4-pixel gap, and the y of the
     * first reward row.
     */
    private static final int LEFT = 10, ROW_H = 14, CELL_W = 160, TOP = 62;

    @Override
    public void func_73866_w_() {
        mainRegistry.network.sendToServer(new PacketGamepassOpen());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
        // Without a season only this message is drawn; the early return also skips super's
        // drawing.
        if (!ClientGamepass.hasSeason) {
            field_146289_q.func_78276_b("Nenhuma season ativa.", LEFT, 6, 0xFFFFFF);
            return;
        }
        field_146289_q.func_78276_b("\u00a7l" + ClientGamepass.title + " \u00a77" + ClientGamepass.seasonLabel, LEFT, 6, 0xFFAA00);
        // The daily part appears only when dailyCap is above 0.
        field_146289_q.func_78276_b("Nível " + ClientGamepass.level() + "/" + ClientGamepass.maxLevel + "   XP "
                + ClientGamepass.xpIntoLevel() + "/" + ClientGamepass.xpPerLevel
                + (ClientGamepass.dailyCap > 0 ? "   Hoje " + ClientGamepass.dailyXp + "/" + ClientGamepass.dailyCap : ""),
                LEFT, 20, 0xFFFFFF);
        field_146289_q.func_78276_b("Termina: " + ClientGamepass.timeLeft()
                + (ClientGamepass.claimsClosed() ? "   \u00a7cResgates encerrados" : ""), LEFT, 32, 0xAAAAAA);
        field_146289_q.func_78276_b(ClientGamepass.premium ? "\u00a76PREMIUM ativo"
                : "Premium: " + ClientGamepass.buyUrl, LEFT, 44, 0xFFFFFF);
        for (int i = 0; i < ClientGamepass.rewards.size(); i++) {
            ClientGamepass.Entry e = ClientGamepass.rewards.get(i);
            // Example: the third entry (i = 2) sits at y = 62 + 2*14 = 90.
            int y = TOP + i * ROW_H;
            field_146289_q.func_78276_b("Nv " + e.level, LEFT, y + 3, 0xFFFFFF);
            cell(e.freeName, estado(e.level, false), freeX(), y, mouseX, mouseY);
            cell(e.premiumName, estado(e.level, true), premiumX(), y, mouseX, mouseY);
        }
        // Tips start 8 pixels below the last row, one every 12 pixels, each shown as its parts
        // joined with " - ".
        int ty = TOP + ClientGamepass.rewards.size() * ROW_H + 8;
        for (String[] tip : ClientGamepass.tips) {
            field_146289_q.func_78276_b("\u00a7e" + String.join(" - ", tip), LEFT, ty, 0xFFFFFF);
            ty += 12;
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void cell(String name, String estado, int x, int y, int mouseX, int mouseY) {
        // A null or empty name draws nothing, not even the box.
        if (name == null || name.isEmpty()) return;
        func_73734_a(x, y, x + CELL_W - 4, y + ROW_H - 2, inside(mouseX, mouseY, x, y, CELL_W - 4, ROW_H - 2) ? 0xFF3A3A3A : 0xFF202020);
        field_146289_q.func_78276_b(name + " \u00a77[" + estado + "]", x + 3, y + 3, 0xFFFFFF);
    }

    /** Como a recompensa aparece para o jogador: resgatada, bloqueada, premium ou disponível. */
    private static String estado(int level, boolean premium) {
        // Checks run in order and the first match wins. Example: a premium reward at level 5, not
        // in claimedPremium, for a player at level 7 without Premium gives "premium"; at player
        // level 3 it gives "bloqueado" first.
        Set<Integer> claimed = premium ? ClientGamepass.claimedPremium : ClientGamepass.claimedFree;
        if (claimed.contains(level)) return "resgatado";
        if (level > ClientGamepass.level()) return "bloqueado";
        if (premium && !ClientGamepass.premium) return "premium";
        if (ClientGamepass.claimsClosed()) return "encerrado";
        return "resgatar";
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (int i = 0; i < ClientGamepass.rewards.size(); i++) {
            ClientGamepass.Entry e = ClientGamepass.rewards.get(i);
            int y = TOP + i * ROW_H;
            // Only an empty name keeps the packet from being sent; the state shown by estado is
            // not checked here.
            if (inside(mouseX, mouseY, freeX(), y, CELL_W - 4, ROW_H - 2) && !e.freeName.isEmpty())
                mainRegistry.network.sendToServer(new PacketGamepassClaim(e.level, false));
            if (inside(mouseX, mouseY, premiumX(), y, CELL_W - 4, ROW_H - 2) && !e.premiumName.isEmpty())
                mainRegistry.network.sendToServer(new PacketGamepassClaim(e.level, true));
        }
    }

    /**
     * Free cells start at x 50 and premium cells at 50 + 160 = 210.
     */
    private int freeX() { return LEFT + 40; }
    private int premiumX() { return freeX() + CELL_W; }

    /**
     * Same half-open box test as in drawing: the right and bottom edges are outside.
     */
    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }
}
