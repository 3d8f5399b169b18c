/*
 * Client screen that lists jutsu definitions grouped by their tipo into tabs, shows details of one
 * selected jutsu, and lets the player place jutsus into four equip slots by clicking or dragging.
 * Opening the screen requests jutsu data from the server and computes the frame geometry that
 * drawing and mouse handling both reuse. Each frame draws the frame, tab strip, left slot column,
 * centre icon grid and right info panel, then the drag ghost and tooltip on top. Slot edits are
 * written to ClientJutsuStorage first and then sent as PacketJutsuSlotChange packets. The right
 * panel's content height is only measured while drawing, so its scrollbar handling reads values
 * from the last drawn frame.
 */
package com.PelreRia.jutsu.sistema.gui;

import com.PelreRia.client.IconWarmer;
import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSlotChange;
import com.PelreRia.jutsu.sistema.packet.PacketRequestJutsus;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;
import com.PelreRia.jutsu.sistema.util.StatFormulaEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Holds per-screen UI state only; slot contents and unlocked ids are read from ClientJutsuStorage
 * each time they are needed.
 */
public class GuiJutsu extends GuiScreen {

    /**
     * The three column widths add up to the frame width: 94 + 196 + 100 = 390.
     */
    private static final int GUI_W = 390, GUI_H = 240;
    private static final int LEFT_W = 94, RIGHT_W = 100, CENTER_W = 196;
    /**
     * TAB_H is also the height of the header band above the centre grid, so the grid starts at cY
     * = gT + 24.
     */
    private static final int TAB_H = 24, TAB_MIN_W = 58, TAB_ARROW = 12;
    /**
     * Grid cells step ICON_SZ + ICON_PAD = 37 px; five per row end at 4 * 37 + 32 = 180 px, inside
     * the 184 px grid area (196 - 6 - SCROLL_W).
     */
    private static final int ICON_SZ = 32, ICON_PAD = 5, ICONS_ROW = 5;
    private static final int SCROLL_W = 6;

    /**
     * Packed ARGB colour constants; names ending in _T and _B are passed together as the start and
     * end colour of func_73733_a.
     */
    private static final int COL_BG_T       = 0xFF06080F;
    private static final int COL_BG_B       = 0xFF0C1018;
    private static final int COL_LEFT_T     = 0xFF100814;
    private static final int COL_LEFT_B     = 0xFF070510;
    private static final int COL_CTR_T      = 0xFF0B1017;
    private static final int COL_CTR_B      = 0xFF070C12;
    private static final int COL_RIGHT_T    = 0xFF100A14;
    private static final int COL_RIGHT_B    = 0xFF070610;
    private static final int COL_BOR_DEEP   = 0xFF0A0000;
    private static final int COL_BOR_MID    = 0xFF220E00;
    private static final int COL_BOR_OUT    = 0xFF3A1400;
    private static final int COL_ACCENT     = 0xFFDD4400;
    private static final int COL_ACCENT_DIM = 0xFF551500;
    private static final int COL_BLUE       = 0xFF1166CC;
    private static final int COL_SEPARATOR  = 0xFF280E00;
    private static final int COL_CORNER     = 0xFFFF6600;

    /**
     * Slot colours are shared by the equip slots, the grid cells and the large icon in the info
     * panel.
     */
    private static final int COL_SLOT_BG   = 0xFF0D0B16;
    private static final int COL_SLOT_BOR  = 0xFF2A1A38;
    private static final int COL_SLOT_HOV_T= 0xFF221840;
    private static final int COL_SLOT_HOV_B= 0xFF14102A;
    private static final int COL_SLOT_SEL_T= 0xFF3A1800;
    private static final int COL_SLOT_SEL_B= 0xFF1C0A00;

    private static final int COL_TAB_BG    = 0xFF0A0810;
    private static final int COL_TAB_HOV   = 0xFF15101E;
    private static final int COL_TAB_SEL_T = 0xFF201000;
    private static final int COL_TAB_SEL_B = 0xFF100800;
    private static final int COL_TAB_LINE  = 0xFFCC4400;

    private static final int COL_SCR_BG    = 0xFF060408;
    private static final int COL_SCR_TH    = 0xFF8A2200;
    private static final int COL_SCR_HOV   = 0xFFCC4400;

    private static final int COL_TEXT       = 0xFFAABBCC;
    private static final int COL_TEXT_DIM   = 0xFF556677;
    private static final int COL_TITLE      = 0xFFFF6600;
    private static final int COL_SUBTITLE   = 0xFF884422;
    private static final int COL_NAME       = 0xFFFFAA44;
    private static final int COL_DMG        = 0xFFFF5533;
    private static final int COL_CHAKRA     = 0xFF44AAFF;
    private static final int COL_VIDA       = 0xFFFF2244;
    private static final int COL_CD         = 0xFFFFAA22;
    private static final int COL_KEY        = 0xFFFFCC66;
    /**
     * Type colours returned by typeColor; drawIcon's fallback uses its own literal colours
     * instead.
     */
    private static final int COL_TYPE_N     = 0xFFFF5522;
    private static final int COL_TYPE_G     = 0xFF9933CC;
    private static final int COL_TYPE_T     = 0xFF22AA66;

    /**
     * Stat bar track and fills for the info panel; COL_BAR_BG also serves as the lower colour of
     * unhovered slots and cells.
     */
    private static final int COL_BAR_BG     = 0xFF080610;
    private static final int COL_BAR_DMG    = 0xFFCC3300;
    private static final int COL_BAR_CHK    = 0xFF1166AA;
    private static final int COL_BAR_HP     = 0xFFAA1133;
    private static final int COL_BAR_CD     = 0xFFAA6600;

    /**
     * Layout cache set in func_73866_w_: gL/gT is the frame's top-left, cX/cY/cH the centre grid's
     * origin and height, sbX/sbY/sbH the centre scrollbar track. Drawing and hit-testing both rely
     * on these, so they must be recomputed whenever the frame position changes.
     */
    private int gL, gT, cX, cY, cH, sbX, sbY, sbH;
    /**
     * Tab names in the iteration order of JutsuConfigLoader.getByTipo(), limited to types with at
     * least one available jutsu.
     */
    private final List<String> tabs = new ArrayList<>();
    private String selectedTab = null;
    /**
     * Index of the first tab shown when the strip is paged; kept within 0..tabs.size() -
     * tabsMaxVisible() by clampTabScroll.
     */
    private int tabScroll = 0;
    /**
     * Id shown in the info panel; null shows a prompt instead. Cleared after that jutsu is
     * equipped or on a left click on empty frame area.
     */
    private String selectedId = null;
    /**
     * Centre grid contents for the selected tab, excluding anything already equipped, so every
     * equip change must rebuild it.
     */
    private final List<JutsuDef> visible = new ArrayList<>();
    /**
     * Pixel offset of the grid, kept within 0..maxScroll().
     */
    private int scrollPx = 0;
    /**
     * Counts screen ticks; drives the pulsing glow of the selected grid cell.
     */
    private int ticks = 0;
    /**
     * Drag state: drag_id is the jutsu under the cursor, drag_fromSlot the source slot or -1 when
     * the drag started in the grid, and dragMx/dragMy track the cursor for the ghost icon.
     */
    private boolean isDragging = false;
    private String drag_id = null;
    private int dragMx, dragMy;
    private int drag_fromSlot = -1;
    /**
     * The centre scrollbar drag remembers the press y and the scroll offset at that moment, so
     * each motion maps to an absolute offset rather than accumulating.
     */
    private boolean sbDragging = false;
    private int sbDraggingStartY, sbDraggingScrollStart;

    // ── Right panel scrollbar ──────────────────────────────────────────────
    private static final int RSB_W = 4;
    /**
     * rContentH, rContentTop, rVisibleH and rsbX are written by drawRightPanel and read by the
     * mouse handlers, so they always describe the last drawn frame.
     */
    private int rScrollPx = 0, rContentH = 0, rContentTop = 0, rVisibleH = 0, rsbX = 0;
    private boolean rsbDragging = false;
    private int rsbDragStartY, rsbDragStartScroll;

    // ── Tooltip on formula ────────────────────────────────────────────────
    private String tooltipText = null;
    /**
     * Reset to null at the start of every frame; hover checks during drawing fill it, and it is
     * drawn last so it sits above all panels.
     */
    private int tooltipTx, tooltipTy;

    @Override
    public void func_73866_w_() {
        // The request carries the hash of the raw config JSON; any Throwable is swallowed so the
        // screen still opens when sending fails.
        try {
            JutsuNetworkHandler.CHANNEL.sendToServer(
                new PacketRequestJutsus(JutsuConfigLoader.getRawJsonHash()));
        } catch (Throwable t) {
        }
        // Centres the 390x240 frame within field_146294_l by field_146295_m.
        gL = (field_146294_l - GUI_W) / 2;
        gT = (field_146295_m - GUI_H) / 2;
        cX = gL + LEFT_W;
        cY = gT + TAB_H;
        cH = GUI_H - TAB_H;
        // The scrollbar track sits 2 px inside the right edge of the centre column, so sbX = cX +
        // 188, and spans cH - 10 = 206 px starting 4 px below cY.
        sbX = cX + CENTER_W - SCROLL_W - 2;
        sbY = cY + 4;
        sbH = cH - 10;
        // Tabs must be rebuilt before refreshVisible, which reads selectedTab.
        rebuildTabs();
        refreshVisible();
    }

    /**
     * Adds one tab per type that has at least one jutsu with padrao set or its id in
     * desbloqueados; the inner break stops at the first match so each type is added once.
     */
    private void rebuildTabs() {
        tabs.clear();
        List<String> desbloq = ClientJutsuStorage.getDesbloqueados();
        for (Map.Entry<String, List<JutsuDef>> e : JutsuConfigLoader.getByTipo().entrySet())
            for (JutsuDef d : e.getValue())
                if (d.padrao || desbloq.contains(d.id)) {
                    this.tabs.add(e.getKey());
                    break;
                }
        // Keeps the current tab across rebuilds when it still exists; otherwise falls back to the
        // first tab, or null when no type qualifies.
        if (selectedTab == null || !this.tabs.contains(selectedTab))
            selectedTab = this.tabs.isEmpty() ? null : this.tabs.get(0);
        clampTabScroll();
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        ticks++;
    }

    /**
     * Fills the grid from the selected tab's list, keeping jutsus that are available (padrao or
     * unlocked) and not in any slot. A null or unknown tab leaves the grid empty. The scroll
     * resets to the top, which suits a tab switch.
     */
    private void refreshVisible() {
        this.visible.clear();
        List<String> desbloq = ClientJutsuStorage.getDesbloqueados();
        Map<String, List<JutsuDef>> map = JutsuConfigLoader.getByTipo();
        List<JutsuDef> tipoList = (selectedTab != null) ? map.get(selectedTab) : null;
        if (tipoList != null)
            for (JutsuDef d : tipoList)
                if ((d.padrao || desbloq.contains(d.id)) && !isEquipped(d.id))
                    this.visible.add(d);
        this.scrollPx = 0;
    }

    /**
     * Variant for equip changes: keeps the current offset, then clamps it, because removing or
     * re-adding an icon can change the row count and so maxScroll().
     */
    private void rebuildVisible() {
        int old = scrollPx;
        refreshVisible();
        this.scrollPx = old;
        clampScroll();
    }

    /**
     * Linear scan over the slot array; a null id counts as not equipped even when some slots are
     * empty.
     */
    private boolean isEquipped(String id) {
        if (id == null) return false;
        for (String s : ClientJutsuStorage.getSlots())
            if (id.equals(s)) return true;
        return false;
    }

    /**
     * Used when a slot drag is released to decide whether the drop means unequip.
     */
    private boolean isOverCenterPanel(int mx, int my) {
        return mx >= cX && mx < cX + CENTER_W && my >= cY && my < cY + cH;
    }

    @Override
    public void func_73863_a(int mx, int my, float pt) {
        // Cleared first so a tooltip only appears while something is hovered in this frame.
        tooltipText = null;
        // Advances IconWarmer once per frame, before any drawIcon call in this frame queues or
        // looks up icons.
        IconWarmer.tick(4);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        // Dims the whole screen behind the frame.
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xBB000000);
        // Draw order matters: frame backgrounds first, panel contents over them, then the drag
        // ghost and tooltip last so they overlap everything.
        drawMainFrame();
        drawTabs(mx, my);
        drawLeftPanel(mx, my);
        drawCenterPanel(mx, my);
        drawRightPanel(mx, my);
        // The dragged icon is centred on the cursor and drawn with the highlight flag, which
        // lowers its alpha to 0.8.
        if (isDragging && drag_id != null) {
            JutsuDef d = JutsuConfigLoader.getById(drag_id);
            if (d != null) drawIcon(d, dragMx - ICON_SZ / 2, dragMy - ICON_SZ / 2, ICON_SZ, true);
        }
        if (tooltipText != null) drawFormulaTooltip(tooltipTx, tooltipTy, tooltipText);
        super.func_73863_a(mx, my, pt);
    }

    /**
     * Builds the frame in layers: a 4 px shadow offset down and right, background gradients per
     * column, three nested one-pixel borders, a fading accent line along the top, vertical
     * dividers at the column boundaries and orange corner marks.
     */
    private void drawMainFrame() {
        int x1 = gL;
        int y1 = gT;
        int x2 = gL + GUI_W;
        int y2 = gT + GUI_H;

        func_73734_a(x1 + 4, y2, x2 + 4, y2 + 4, 0x44000000);
        func_73734_a(x2, y1 + 4, x2 + 4, y2 + 4, 0x44000000);
        func_73733_a(x1, y1, x2, y2, COL_BG_T, COL_BG_B);
        func_73733_a(x1, y1, x1 + LEFT_W, y2, COL_LEFT_T, COL_LEFT_B);
        func_73733_a(cX, cY, cX + CENTER_W, y2, COL_CTR_T, COL_CTR_B);
        func_73733_a(x2 - RIGHT_W, y1, x2, y2, COL_RIGHT_T, COL_RIGHT_B);
        drawBorderRect(x1, y1, x2, y2, COL_BOR_DEEP);
        drawBorderRect(x1 + 1, y1 + 1, x2 - 1, y2 - 1, COL_BOR_MID);
        drawBorderRect(x1 + 2, y1 + 2, x2 - 2, y2 - 2, COL_BOR_OUT);
        func_73733_a(x1 + 3, y1 + 3, x2 - 3, y1 + 4, COL_ACCENT, 0x00DD4400);
        func_73733_a(x1 + LEFT_W - 1, y1 + 3, x1 + LEFT_W, y2 - 3, COL_TAB_LINE, COL_BOR_MID);
        func_73733_a(x2 - RIGHT_W, y1 + 3, x2 - RIGHT_W + 1, y2 - 3, COL_TAB_LINE, COL_BOR_MID);
        drawCorner(x1, y1, false, false);
        drawCorner(x2, y1, true, false);
        drawCorner(x1, y2, false, true);
        drawCorner(x2, y2, true, true);
        String title = "★ NINJUTSU ★";
        int tw = this.field_146289_q.func_78256_a(title);
        // The title is centred on cX + 95, inside the tab header band.
        this.field_146289_q.func_78261_a(title,
            cX + 95 - tw / 2, gT + 7, COL_CORNER);
    }

    /**
     * Four one-pixel strips along the inner edges of the box x1..x2, y1..y2, so the outline stays
     * inside the given bounds.
     */
    private void drawBorderRect(int x1, int y1, int x2, int y2, int col) {
        func_73734_a(x1,     y1,     x2,     y1 + 1, col);
        func_73734_a(x1,     y2 - 1, x2,     y2,     col);
        func_73734_a(x1,     y1,     x1 + 1, y2,     col);
        func_73734_a(x2 - 1, y1,     x2,     y2,     col);
    }

    /**
     * L-shaped 5 px mark; the flip flags make the arms grow left or up, so marks placed at the
     * right and bottom edges point inward.
     */
    private void drawCorner(int x, int y, boolean flipX, boolean flipY) {
        int dx = flipX ? -1 : 1;
        int dy = flipY ? -1 : 1;
        func_73734_a(x, y, x + dx * 5, y + dy * 1, COL_CORNER);
        func_73734_a(x, y, x + dx * 1, y + dy * 5, COL_CORNER);
    }

    /**
     * The tab strip is 188 px wide from cX; with TAB_MIN_W 58 this allows 188 / 58 = 3 tabs per
     * page, and never fewer than 1.
     */
    private int tabTotalW() {
        return 188;
    }

    private int tabsMaxVisible() {
        return Math.max(1, tabTotalW() / TAB_MIN_W);
    }

    /**
     * Paging with arrows starts only when there are more tabs than fit, that is 4 or more.
     */
    private boolean tabsPaged() {
        return tabs.size() > tabsMaxVisible();
    }

    /**
     * The upper bound is the last start index that still fills a page; with 5 tabs and 3 per page,
     * tabScroll ranges 0..2.
     */
    private void clampTabScroll() {
        int max = Math.max(0, tabs.size() - tabsMaxVisible());
        if (tabScroll > max) tabScroll = max;
        if (tabScroll < 0) tabScroll = 0;
    }

    /**
     * Tab width is the strip width split evenly: unpaged with 2 tabs each is 188 / 2 = 94 px;
     * paged, the arrows take 12 px each side, leaving 164 / 3 = 54 px per tab. The click handler
     * in func_73864_a repeats this arithmetic and must be kept in step.
     */
    private void drawTabs(int mx, int my) {
        if (tabs.isEmpty()) return;
        // Clamped here in case tabs shrank since the last scroll.
        clampTabScroll();
        boolean paged = tabsPaged();
        int arrowW = paged ? TAB_ARROW : 0;
        int count = paged ? tabsMaxVisible() : tabs.size();
        int areaW = tabTotalW() - arrowW * 2;
        int tabW = areaW / count;
        int baseX = cX + arrowW;
        int ty = gT + 2;
        if (paged) {
            boolean canL = tabScroll > 0;
            boolean hovL = mx >= cX && mx < cX + arrowW && my >= ty && my < ty + TAB_H;
            func_73734_a(cX, ty, cX + arrowW, ty + TAB_H, hovL ? COL_TAB_HOV : COL_TAB_BG);
            // Arrow text is drawn in the darkest grey when the page cannot move further in that
            // direction.
            this.field_146289_q.func_78261_a("<", cX + 4, ty + 6, canL ? (hovL ? 0xFFCCCCCC : COL_TEXT_DIM) : 0xFF333333);
            int rxArrow = cX + tabTotalW() - arrowW;
            boolean canR = tabScroll < tabs.size() - count;
            boolean hovR = mx >= rxArrow && mx < rxArrow + arrowW && my >= ty && my < ty + TAB_H;
            func_73734_a(rxArrow, ty, rxArrow + arrowW, ty + TAB_H, hovR ? COL_TAB_HOV : COL_TAB_BG);
            this.field_146289_q.func_78261_a(">", rxArrow + 4, ty + 6, canR ? (hovR ? 0xFFCCCCCC : COL_TEXT_DIM) : 0xFF333333);
        }
        for (int i = 0; i < count; i++) {
            int idx = tabScroll + i;
            // Guards the last page when fewer tabs remain than the page holds.
            if (idx >= tabs.size()) break;
            String tab = tabs.get(idx);
            int tx = baseX + i * tabW;
            boolean sel = tab.equals(selectedTab);
            boolean hov = !sel && mx >= tx && mx < tx + tabW && my >= ty && my < ty + TAB_H;
            if (sel) {
                func_73733_a(tx, ty, tx + tabW, ty + TAB_H, COL_TAB_SEL_T, COL_TAB_SEL_B);
            } else {
                func_73734_a(tx, ty, tx + tabW, ty + TAB_H, hov ? COL_TAB_HOV : COL_TAB_BG);
            }
            if (sel) func_73734_a(tx + 1, ty + TAB_H - 2, tx + tabW - 1, ty + TAB_H - 1, COL_TAB_LINE);
            if (i > 0) func_73734_a(tx, ty + 5, tx + 1, ty + TAB_H - 5, COL_SEPARATOR);
            // Labels longer than 9 characters are shortened with an ellipsis.
            String label = abbreviate(tab, 9);
            int lw = this.field_146289_q.func_78256_a(label);
            this.field_146289_q.func_78261_a(label, tx + (tabW - lw) / 2, ty + 6,
                    sel ? COL_CORNER : (hov ? 0xFFCCCCCC : COL_TEXT_DIM));
        }
    }

    /**
     * Four fixed slots, each 32 px square at x = gL + 39, spaced 44 px apart from gT + 28, so the
     * last ends at gT + 192. The same position formula is repeated in the click and release
     * handlers.
     */
    private void drawLeftPanel(int mx, int my) {
        int px = gL;
        int py = gT;
        String hdr = "EQUIP.";
        int hw = this.field_146289_q.func_78256_a(hdr);
        this.field_146289_q.func_78261_a(hdr, px + (LEFT_W - hw) / 2, py + 7, COL_SUBTITLE);
        func_73733_a(px + 4, cY - 1, px + LEFT_W - 4, cY, COL_ACCENT, 0x00DD4400);
        // getSlots() and SLOT_KEYS are indexed 0..3 here, so both must hold at least four entries.
        String[] slots = ClientJutsuStorage.getSlots();
        for (int i = 0; i < 4; i++) {
            String key = abbreviate(keyLabel(i), 5);
            int sx = px + (LEFT_W / 2) - (ICON_SZ / 2) + 8;
            int sy = py + TAB_H + 4 + i * (ICON_SZ + 12);
            int kw = this.field_146289_q.func_78256_a(key);
            // The key label background widens with the label's rendered width.
            func_73734_a(px + 8, sy + ICON_SZ / 2 - 5, px + 6 + kw + 8, sy + ICON_SZ / 2 + 5, 0xFF0A0010);
            this.field_146289_q.func_78261_a(key, px + 11, sy + ICON_SZ / 2 - 3, COL_KEY);
            boolean hov = mx >= sx && mx < sx + ICON_SZ && my >= sy && my < sy + ICON_SZ;
            boolean hasJutsu = slots[i] != null;
            func_73734_a(sx - 2, sy - 2, sx + ICON_SZ + 2, sy + ICON_SZ + 2, COL_BOR_DEEP);
            // The border turns accent-coloured when the slot holds a jutsu.
            func_73734_a(sx - 1, sy - 1, sx + ICON_SZ + 1, sy + ICON_SZ + 1,
                    hasJutsu ? COL_ACCENT : COL_SLOT_BOR);
            func_73733_a(sx, sy, sx + ICON_SZ, sy + ICON_SZ,
                    hov ? COL_SLOT_HOV_T : COL_SLOT_BG,
                    hov ? COL_SLOT_HOV_B : COL_BAR_BG);
            if (slots[i] != null) {
                JutsuDef d = JutsuConfigLoader.getById(slots[i]);
                // An id with no definition leaves the slot drawn empty.
                if (d != null) drawIcon(d, sx + 2, sy + 2, ICON_SZ - 4, false);
            }
            // The cooldown fraction darkens the top of the icon and fills the bar beneath by the
            // remaining fraction; at 0.25 that is an 8 px overlay and a 24 px bar (32 * 0.75).
            float cdPct = ClientJutsuStorage.getCooldownPercent(i);
            if (cdPct > 0) {
                int cdH = (int)(ICON_SZ * cdPct);
                func_73734_a(sx, sy, sx + ICON_SZ, sy + cdH, 0xAA000000);
                func_73734_a(sx, sy + ICON_SZ + 2, sx + ICON_SZ, sy + ICON_SZ + 4, COL_BAR_BG);
                func_73734_a(sx, sy + ICON_SZ + 2, sx + (int)(ICON_SZ * (1f - cdPct)), sy + ICON_SZ + 4, COL_BAR_CD);
            }
        }
    }

    /**
     * The grid area is 184 px wide from cX + 2; icons are laid out five per row and shifted upward
     * by scrollPx.
     */
    private void drawCenterPanel(int mx, int my) {
        int areaX = cX + 2;
        int areaW = CENTER_W - 6 - SCROLL_W;
        ScaledResolution sr = new ScaledResolution(this.field_146297_k,
            this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d);
        int sf = sr.func_78325_e();
        GL11.glEnable(3089);
        // glScissor takes window pixels with the origin at the bottom-left, so the grid's bottom
        // edge is flipped against field_146295_m and every value is multiplied by the scale
        // factor.
        GL11.glScissor(areaX * sf, (field_146295_m - cY - cH) * sf, areaW * sf, cH * sf);
        // pulse swings between 0 and 1 with ticks; the resulting alpha of 50..210 is shifted into
        // the top byte of an orange colour for the selected cell's glow.
        float pulse = (float)(Math.sin(ticks * 0.15) * 0.5 + 0.5);
        int pulseAlpha = ((int)(pulse * 160) + 50);
        int col = 0, row = 0;
        for (JutsuDef d : visible) {
            int ix = areaX + col * (ICON_SZ + ICON_PAD);
            int iy = cY + 3 + row * (ICON_SZ + ICON_PAD) - scrollPx;
            // Only rows overlapping the viewport are drawn; partly visible ones are drawn and
            // clipped.
            if (iy + ICON_SZ > cY && iy < cY + cH) {
                boolean sel = d.id.equals(selectedId);
                // Hover is suppressed during a drag so no highlight or tooltip follows the ghost.
                boolean hov = !isDragging && mx >= ix && mx < ix + ICON_SZ
                           && my >= iy && my < iy + ICON_SZ;
                func_73734_a(ix - 2, iy - 2, ix + ICON_SZ + 2, iy + ICON_SZ + 2, 0xFF060008);
                if (sel) {
                    int glowCol = (pulseAlpha << 24) | 0x00CC4400;
                    func_73734_a(ix - 2, iy - 2, ix + ICON_SZ + 2, iy + ICON_SZ + 2, glowCol);
                    func_73734_a(ix - 1, iy - 1, ix + ICON_SZ + 1, iy + ICON_SZ + 1, COL_ACCENT);
                    func_73733_a(ix, iy, ix + ICON_SZ, iy + ICON_SZ, COL_SLOT_SEL_T, COL_SLOT_SEL_B);
                } else {
                    func_73734_a(ix - 1, iy - 1, ix + ICON_SZ + 1, iy + ICON_SZ + 1,
                            hov ? 0xFF3A2A50 : COL_SLOT_BOR);
                    func_73733_a(ix, iy, ix + ICON_SZ, iy + ICON_SZ,
                            hov ? COL_SLOT_HOV_T : COL_SLOT_BG,
                            hov ? COL_SLOT_HOV_B : COL_BAR_BG);
                }
                drawIcon(d, ix + 2, iy + 2, ICON_SZ - 4, false);
                int typeCol = typeColor(d.tipo);
                // One-pixel strip along the top of each cell in the type colour.
                func_73734_a(ix, iy, ix + ICON_SZ, iy + 1, typeCol);
                if (hov) {
                    // The tooltip shows nome, or the id when nome is null or empty.
                    tooltipText = (d.nome != null && !d.nome.isEmpty()) ? d.nome : d.id;
                    tooltipTx = mx;
                    tooltipTy = my - 9;
                }
            }
            // Column and row advance even for skipped cells so positions stay tied to list order;
            // func_73864_a walks the list the same way.
            if (++col >= ICONS_ROW) { col = 0; row++; }
        }
        GL11.glDisable(3089);
        // The scrollbar is drawn after clipping is switched off so it is not cut.
        drawScrollbar(mx, my);
    }

    /**
     * Thumb height is the viewport's share of the content: with 30 jutsus there are 6 rows (222
     * px), maxScroll is 10 and thumbH = 206 * 216 / 226 = 196, never below 14 px. The thumb
     * travels over sbH - thumbH in proportion to scrollPx / maxScroll. func_73864_a and
     * func_146273_a recompute the same thumb size.
     */
    private void drawScrollbar(int mx, int my) {
        func_73734_a(sbX + 1, sbY, sbX + SCROLL_W - 1, sbY + sbH, COL_SCR_BG);
        int maxSc = maxScroll();
        // Only the track is drawn when everything fits.
        if (maxSc <= 0) return;
        float ratio = Math.min(1f, (float) scrollPx / maxSc);
        int thumbH = Math.max(14, (int)((float) sbH * ((float) cH / (float)(cH + maxSc))));
        int thumbY = sbY + (int)((float)(sbH - thumbH) * ratio);
        boolean hov = mx >= sbX && mx < sbX + SCROLL_W && my >= thumbY && my < thumbY + thumbH;
        int thumbCol = (sbDragging || hov) ? COL_SCR_HOV : COL_SCR_TH;
        func_73734_a(sbX + 1, thumbY, sbX + SCROLL_W - 1, thumbY + 1, 0xFF550000);
        func_73734_a(sbX + 1, thumbY + 1, sbX + SCROLL_W - 1, thumbY + thumbH - 1, thumbCol);
        func_73734_a(sbX + 1, thumbY + thumbH - 1, sbX + SCROLL_W - 1, thumbY + thumbH, 0xFF550000);
    }

    /**
     * The right column starts at gL + 290; the text area runs from gL + 295 to 2 px before the 4
     * px scrollbar at gL + 383, giving rw = 86. Content is laid out top-down with a running y,
     * shifted up by rScrollPx, and its total height is recorded for scrolling.
     */
    private void drawRightPanel(int mx, int my) {
        int rPx = gL + LEFT_W + CENTER_W;
        rsbX = gL + GUI_W - 4 - 3;
        int rx = rPx + 5;
        int rw = rsbX - 2 - rx;   // width of text area, excluding scrollbar

        String hdr = "INFO";
        int hw = this.field_146289_q.func_78256_a(hdr);
        this.field_146289_q.func_78261_a(hdr, rPx + (RIGHT_W - hw) / 2, gT + 7, COL_SUBTITLE);
        func_73733_a(rPx + 4, cY - 1, gL + GUI_W - 4, cY, COL_ACCENT, 0x00DD4400);

        int contentTop = cY + 3;
        int contentBot = gT + GUI_H - 4;
        // Stored for the mouse handlers, which work from the last frame's geometry: 209 px visible
        // from gT + 27.
        rContentTop = contentTop;
        rVisibleH = contentBot - contentTop;

        if (selectedId == null) {
            this.field_146289_q.func_78261_a("Selecione", rx, contentTop + 35, COL_TEXT_DIM);
            this.field_146289_q.func_78261_a("um jutsu", rx, contentTop + 45, COL_TEXT_DIM);
            // Nothing is scrollable when no jutsu is shown, so maxRightScroll() becomes 0.
            rContentH = 0;
            return;
        }
        JutsuDef d = JutsuConfigLoader.getById(selectedId);
        if (d == null) { rContentH = 0; return; }

        ScaledResolution sr = new ScaledResolution(this.field_146297_k,
            this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d);
        int sf = sr.func_78325_e();
        GL11.glEnable(3089);
        // The clip box covers the text area plus the 2 px gap up to the scrollbar and the visible
        // height, flipped to the bottom-left origin and scaled as for the centre grid.
        GL11.glScissor(rx * sf, (field_146295_m - contentBot) * sf, (rsbX - rx) * sf, rVisibleH * sf);

        int startY = contentTop - rScrollPx;
        int y = startY;

        // Name (wrapped, may span multiple lines)
        String nm = d.nome != null ? d.nome : d.id;
        for (String ln : wrapText(nm, rw, this.field_146289_q)) {
            this.field_146289_q.func_78261_a(ln, rx, y, COL_NAME);
            y += 10;
        }
        func_73733_a(rx, y + 1, rx + rw, y + 2, COL_ACCENT, 0x00DD4400);
        y += 6;

        // Icon (centered)
        int bigSz = 36, bigX = rx + (rw - bigSz) / 2;
        func_73734_a(bigX - 2, y - 2, bigX + bigSz + 2, y + bigSz + 2, COL_BOR_DEEP);
        func_73734_a(bigX - 1, y - 1, bigX + bigSz + 1, y + bigSz + 1, COL_ACCENT);
        func_73733_a(bigX, y, bigX + bigSz, y + bigSz, COL_SLOT_SEL_T, COL_SLOT_SEL_B);
        drawIcon(d, bigX + 2, y + 2, bigSz - 4, false);
        y += bigSz + 5;

        // Type badge
        if (d.tipo != null) {
            int tCol = typeColor(d.tipo);
            int tw = this.field_146289_q.func_78256_a(d.tipo);
            func_73734_a(rx - 1, y - 1, rx + tw + 3, y + 8, 0xFF0A0008);
            func_73734_a(rx - 1, y - 1, rx + 1, y + 8, tCol);
            this.field_146289_q.func_78261_a(d.tipo, rx + 3, y, tCol);
            y += 12;
        }
        func_73734_a(rx, y, rx + rw, y + 1, COL_SEPARATOR);
        y += 4;

        // Each stat uses its formula evaluated against the client's stats when the formula string
        // is non-empty, otherwise the fixed field; the result is truncated to int.
        int[] cStats = JRMCoreHelper.getClientStats();
        int danoVal = (int)(hasFormula(d.danoFormula)      ? StatFormulaEvaluator.evaluate(d.danoFormula, cStats)      : d.dano);
        int chkVal  = (int)(hasFormula(d.custoChakraFormula)? StatFormulaEvaluator.evaluate(d.custoChakraFormula, cStats): d.custoChakra);
        int hpVal   = (int)(hasFormula(d.custoVidaFormula)  ? StatFormulaEvaluator.evaluate(d.custoVidaFormula, cStats)  : d.custoVida);
        // Bar scales: DMG is full at 200, CHK and HP at 100. The HP row appears only when it costs
        // something or has a formula.
        y = drawStatEntry(mx, my, rx, y, rw, "DMG", danoVal, 200, COL_DMG,     COL_BAR_DMG, d.danoFormula);
        y = drawStatEntry(mx, my, rx, y, rw, "CHK", chkVal,  100, COL_CHAKRA,  COL_BAR_CHK, d.custoChakraFormula);
        if (hpVal > 0 || hasFormula(d.custoVidaFormula))
            y = drawStatEntry(mx, my, rx, y, rw, "HP", hpVal, 100, COL_VIDA, COL_BAR_HP, d.custoVidaFormula);
        // cooldown / 20 uses integer division for both the label and the bar: 100 shows "5s" and
        // fills 5 / 30 of 86 px = 14 px; values below 20 show "0s".
        y = drawStatBar(rx, y, rw, "CD", d.cooldown / 20 + "s", d.cooldown / 20, 30, COL_CD, COL_BAR_CD);
        y += 3;
        func_73734_a(rx, y, rx + rw, y + 1, COL_SEPARATOR);
        y += 4;

        if (d.descricao != null && !d.descricao.isEmpty())
            for (String ln : wrapText(d.descricao, rw, this.field_146289_q)) {
                this.field_146289_q.func_78276_b(ln, rx, y, COL_TEXT);
                y += 9;
            }

        GL11.glDisable(3089);
        // Height of everything laid out, clipped parts included; the scroll is clamped afterwards
        // because a shorter jutsu may leave the old offset past the end.
        rContentH = y - startY;
        drawRightScrollbar(mx, my);
        clampRightScroll();
    }

    /**
     * Thumb height is rVisibleH squared over rContentH, at least 12 px: content of 300 px gives
     * 209 * 209 / 300 = 145.
     */
    private void drawRightScrollbar(int mx, int my) {
        func_73734_a(rsbX, rContentTop, rsbX + RSB_W, rContentTop + rVisibleH, COL_SCR_BG);
        int maxSc = maxRightScroll();
        if (maxSc <= 0) return;
        float ratio = Math.min(1f, (float) rScrollPx / maxSc);
        int thumbH = Math.max(12, (int)(rVisibleH * ((float) rVisibleH / (float) rContentH)));
        int thumbY = rContentTop + (int)((rVisibleH - thumbH) * ratio);
        boolean hov = mx >= rsbX && mx < rsbX + RSB_W && my >= thumbY && my < thumbY + thumbH;
        int thumbCol = (rsbDragging || hov) ? COL_SCR_HOV : COL_SCR_TH;
        func_73734_a(rsbX,     thumbY,         rsbX + RSB_W, thumbY + 1,       0xFF550000);
        func_73734_a(rsbX,     thumbY + 1,     rsbX + RSB_W, thumbY + thumbH - 1, thumbCol);
        func_73734_a(rsbX,     thumbY + thumbH - 1, rsbX + RSB_W, thumbY + thumbH, 0xFF550000);
    }

    private int maxRightScroll()    { return Math.max(0, rContentH - rVisibleH); }
    private void clampRightScroll() { rScrollPx = Math.max(0, Math.min(maxRightScroll(), rScrollPx)); }

    /**
     * Label and value on one line, then a 3 px bar below; the fill is val / maxVal of rw, capped
     * at rw, and a zero or negative fill draws only the track. Returns the y for the next entry,
     * 15 px lower.
     */
    private int drawStatBar(int rx, int y, int rw, String label, String display, int val, int maxVal, int textCol, int barCol) {
        this.field_146289_q.func_78276_b(label + ": " + display, rx, y, textCol);
        y += 9;
        func_73734_a(rx, y, rx + rw, y + 3, COL_BAR_BG);
        int fill = (maxVal > 0) ? Math.min(rw, (int)((float)val / (float)maxVal * rw)) : 0;
        if (fill > 0) func_73734_a(rx, y, rx + fill, y + 3, barCol);
        return y + 6;
    }

    /**
     * Same layout as drawStatBar with the numeric value as text; when a formula exists, hovering
     * the label or the bar queues a tooltip with the formula text. Example: 50 of 200 over 86 px
     * fills 21 px.
     */
    private int drawStatEntry(int mx, int my, int rx, int y, int rw, String label, int val, int maxVal, int textCol, int barCol, String formula) {
        this.field_146289_q.func_78276_b(label + ": " + val, rx, y, textCol);
        y += 9;
        func_73734_a(rx, y, rx + rw, y + 3, COL_BAR_BG);
        int fill = (maxVal > 0) ? Math.min(rw, (int)((float)val / (float)maxVal * rw)) : 0;
        if (fill > 0) func_73734_a(rx, y, rx + fill, y + 3, barCol);
        if (hasFormula(formula) && mx >= rx && mx < rx + rw && my >= y - 9 && my < y + 3) {
            tooltipText = "Fórmula: " + formula;
            tooltipTx = mx;
            tooltipTy = my - 9;
        }
        return y + 6;
    }

    /**
     * null and empty both count as no formula.
     */
    private static boolean hasFormula(String f) { return f != null && !f.isEmpty(); }

    /**
     * The box is 16 px tall and text width plus 8 wide, placed above and right of the point; it
     * shifts left to stay 2 px inside the screen's right edge and down to stay 2 px below the top.
     */
    private void drawFormulaTooltip(int tx, int ty, String text) {
        int pad = 4;
        int tw = this.field_146289_q.func_78256_a(text) + pad * 2;
        int th = 8 + pad * 2;
        int bx = Math.min(tx + 8, field_146294_l - tw - 2);
        int by = Math.max(ty - th - 4, 2);
        func_73734_a(bx - 1, by - 1, bx + tw + 1, by + th + 1, 0xFF330D00);
        func_73734_a(bx,     by,     bx + tw,     by + th,     0xEE0A0400);
        this.field_146289_q.func_78261_a(text, bx + pad, by + pad, COL_KEY);
    }

    /**
     * Clicks are handled in priority order and each branch that acts returns: tabs, grid icons,
     * centre scrollbar thumb, info scrollbar thumb, equip slots, and finally clearing the
     * selection on any other left click inside the frame. Clicks outside the frame have no effect.
     */
    @Override
    public void func_73864_a(int mx, int my, int btn) {
        if (!tabs.isEmpty() && my >= gT && my < gT + TAB_H && mx >= cX && mx < cX + tabTotalW()) {
            boolean paged = tabsPaged();
            int arrowW = paged ? TAB_ARROW : 0;
            int count = paged ? tabsMaxVisible() : tabs.size();
            // Arrows move a whole page (3 tabs) and clamp, so from tabScroll 1 the left arrow goes
            // to 0.
            if (paged && mx < cX + arrowW) {
                tabScroll = Math.max(0, tabScroll - count);
                clampTabScroll();
                return;
            }
            if (paged && mx >= cX + tabTotalW() - arrowW) {
                tabScroll = Math.min(Math.max(0, tabs.size() - count), tabScroll + count);
                clampTabScroll();
                return;
            }
            int baseX = cX + arrowW;
            int tabW = (tabTotalW() - arrowW * 2) / count;
            // Column index from the click offset: paged, a click 60 px right of baseX gives 60 /
            // 54 = 1, the second visible tab.
            int idx = tabScroll + (mx - baseX) / tabW;
            if (idx >= 0 && idx < tabs.size() && mx >= baseX) {
                selectedTab = tabs.get(idx);
                // Changing tab resets the grid scroll.
                refreshVisible();
                return;
            }
        }

        if (btn == 0) {
            int areaX = cX + 2;
            int col = 0, row = 0;
            for (JutsuDef d : visible) {
                int ix = areaX + col * (ICON_SZ + ICON_PAD);
                int iy = cY + 3 + row * (ICON_SZ + ICON_PAD) - scrollPx;
                // Only cells fully inside the viewport accept clicks, so a half-visible edge row
                // is ignored. A press both selects the jutsu and starts a drag from the grid.
                if (mx >= ix && mx < ix + ICON_SZ && my >= iy && my < iy + ICON_SZ
                        && iy >= cY && iy + ICON_SZ <= cY + cH) {
                    selectId(d.id);
                    isDragging = true; drag_id = d.id; drag_fromSlot = -1;
                    dragMx = mx; dragMy = my;
                    return;
                }
                if (++col >= ICONS_ROW) { col = 0; row++; }
            }
        }

        if (btn == 0 && maxScroll() > 0) {
            float ratio = (float) scrollPx / maxScroll();
            int thumbH = Math.max(14, (int)((float) sbH * ((float) cH / (float)(cH + maxScroll()))));
            int thumbY = sbY + (int)((float)(sbH - thumbH) * ratio);
            if (mx >= sbX && mx < sbX + SCROLL_W && my >= thumbY && my < thumbY + thumbH) {
                sbDragging = true; sbDraggingStartY = my; sbDraggingScrollStart = scrollPx; return;
            }
        }

        // Thumb geometry repeats drawRightScrollbar using the last frame's rContentH.
        if (btn == 0 && maxRightScroll() > 0) {
            int thumbH = Math.max(12, (int)(rVisibleH * ((float) rVisibleH / (float) rContentH)));
            float ratio = (float) rScrollPx / maxRightScroll();
            int thumbY = rContentTop + (int)((rVisibleH - thumbH) * ratio);
            if (mx >= rsbX && mx < rsbX + RSB_W && my >= thumbY && my < thumbY + thumbH) {
                rsbDragging = true; rsbDragStartY = my; rsbDragStartScroll = rScrollPx; return;
            }
        }

        String[] slots = ClientJutsuStorage.getSlots();
        for (int i = 0; i < 4; i++) {
            int sx = gL + (LEFT_W / 2) - (ICON_SZ / 2) + 8;
            int sy = gT + TAB_H + 4 + i * (ICON_SZ + 12);
            if (mx >= sx && mx < sx + ICON_SZ && my >= sy && my < sy + ICON_SZ) {
                // Right click empties the slot. Left click equips the current selection when it is
                // not already equipped; otherwise it starts a drag of the slot's own jutsu and
                // remembers the source slot.
                if (btn == 1) { equipSlot(i, null); rebuildVisible(); }
                else if (btn == 0) {
                    if (selectedId != null && !isEquipped(selectedId)) {
                        equipSlot(i, selectedId); selectedId = null; rebuildVisible();
                    } else if (slots[i] != null) {
                        selectId(slots[i]);
                        isDragging = true; drag_id = slots[i]; drag_fromSlot = i;
                        dragMx = mx; dragMy = my;
                    }
                }
                return;
            }
        }

        // A left click elsewhere in the frame deselects, which also blanks the info panel.
        if (btn == 0 && mx >= gL && mx < gL + GUI_W && my >= gT && my < gT + GUI_H) selectedId = null;
    }

    /**
     * On left release a drag resolves by source and drop point: slot to another slot swaps them,
     * slot to the centre grid unequips, grid to a slot equips and deselects. Dropping anywhere
     * else, or a slot onto itself, changes nothing. Drag and scrollbar flags are reset on every
     * left release.
     */
    @Override
    public void func_146286_b(int mx, int my, int btn) {
        if (btn == 0) {
            if (isDragging && drag_id != null) {
                int target = -1;
                for (int i = 0; i < 4; i++) {
                    int sx = gL + (LEFT_W / 2) - (ICON_SZ / 2) + 8;
                    int sy = gT + TAB_H + 4 + i * (ICON_SZ + 12);
                    if (mx >= sx && mx < sx + ICON_SZ && my >= sy && my < sy + ICON_SZ) { target = i; break; }
                }
                if (drag_fromSlot >= 0) {
                    if (target >= 0 && target != drag_fromSlot) { swapSlots(drag_fromSlot, target); rebuildVisible(); }
                    else if (target < 0 && isOverCenterPanel(mx, my)) { equipSlot(drag_fromSlot, null); rebuildVisible(); }
                } else if (target >= 0) { equipSlot(target, drag_id); selectedId = null; rebuildVisible(); }
            }
            isDragging = false; drag_id = null; drag_fromSlot = -1;
            sbDragging = false; rsbDragging = false;
        }
    }

    /**
     * Runs while the mouse moves with a button held; it updates the ghost position and maps
     * scrollbar drags to offsets.
     */
    @Override
    public void func_146273_a(int mx, int my, int lastBtn, long time) {
        dragMx = mx; dragMy = my;
        if (sbDragging) {
            int dy = my - sbDraggingStartY;
            // range is how far the thumb can travel, and the offset becomes start + dy / range *
            // maxScroll: with range 10 and maxScroll 10, dragging 5 px scrolls 5 px.
            int range = sbH - Math.max(14, (int)((float) sbH * ((float) cH / (float)(cH + maxScroll()))));
            if (range > 0) { scrollPx = sbDraggingScrollStart + (int)((float) dy / (float) range * maxScroll()); clampScroll(); }
        }
        // The guard skips dragging when the content fits, which also keeps the thumb formula from
        // dividing by a zero rContentH.
        if (rsbDragging && maxRightScroll() > 0) {
            int thumbH = Math.max(12, (int)(rVisibleH * ((float) rVisibleH / (float) rContentH)));
            int range = rVisibleH - thumbH;
            if (range > 0) {
                int dy = my - rsbDragStartY;
                rScrollPx = rsbDragStartScroll + (int)((float) dy / (float) range * maxRightScroll());
                clampRightScroll();
            }
        }
    }

    /**
     * Wheel events are routed by cursor position: over the info column the text scrolls 12 px per
     * notch, anywhere else the grid scrolls one icon row (37 px). Only the sign of the wheel delta
     * is used.
     */
    @Override
    public void func_146274_d() {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Converts the raw LWJGL mouse position to GUI coordinates; LWJGL counts y from the
            // bottom, so it is flipped.
            int mx = Mouse.getX() * field_146294_l / field_146297_k.field_71443_c;
            int my = field_146295_m - Mouse.getY() * field_146295_m / field_146297_k.field_71440_d - 1;
            int rPx = gL + LEFT_W + CENTER_W;
            if (mx >= rPx && mx < gL + GUI_W && my >= gT && my < gT + GUI_H) {
                rScrollPx -= Integer.signum(wheel) * 12;
                clampRightScroll();
            } else {
                scrollPx -= Integer.signum(wheel) * (ICON_SZ + ICON_PAD);
                clampScroll();
            }
        }
    }

    /**
     * A new selection starts the info panel at the top.
     */
    private void selectId(String id) { selectedId = id; rScrollPx = 0; }

    /**
     * Both slots are updated locally before two packets are sent, for to first and then from; an
     * empty slot simply moves null.
     */
    private void swapSlots(int from, int to) {
        if (from == to) return;
        String[] slots = ClientJutsuStorage.getSlots();
        String a = slots[from], b = slots[to];
        ClientJutsuStorage.setSlotLocal(to, a);
        ClientJutsuStorage.setSlotLocal(from, b);
        JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuSlotChange(to,   a));
        JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuSlotChange(from, b));
    }

    /**
     * Before filling the slot, any other slot holding the same id is emptied locally and on the
     * server, so after the call a jutsu sits in at most one slot. With a null id the slot is just
     * emptied.
     */
    private void equipSlot(int slotIndex, String jutsuId) {
        if (jutsuId != null) {
            String[] slots = ClientJutsuStorage.getSlots();
            for (int i = 0; i < 4; i++) {
                if (i != slotIndex && jutsuId.equals(slots[i])) {
                    ClientJutsuStorage.setSlotLocal(i, null);
                    JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuSlotChange(i, null));
                }
            }
        }
        ClientJutsuStorage.setSlotLocal(slotIndex, jutsuId);
        JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuSlotChange(slotIndex, jutsuId));
    }

    /**
     * Content height is rows times 37, plus a 4 px margin, minus the 216 px viewport: 12 jutsus
     * give 3 rows (111 px) and no scroll; 30 give 6 rows and a maximum of 10 px.
     */
    private int maxScroll() {
        if (visible.isEmpty()) return 0;
        int rows = (int)Math.ceil(visible.size() / (double) ICONS_ROW);
        int totalH = rows * (ICON_SZ + ICON_PAD);
        return Math.max(0, totalH - cH + 4);
    }

    private void clampScroll() { scrollPx = Math.max(0, Math.min(maxScroll(), scrollPx)); }

    /**
     * The slot index goes straight into SLOT_KEYS, so it must be in range.
     */
    private static String keyLabel(int slot) { return ServerJutsuStorage.SLOT_KEYS[slot]; }

    /**
     * Anything other than the two listed names, null included, gets the third colour.
     */
    private static int typeColor(String tipo) {
        if ("Ninjutsu".equals(tipo)) return COL_TYPE_N;
        if ("Genjutsu".equals(tipo)) return COL_TYPE_G;
        return COL_TYPE_T;
    }

    /**
     * Icon ids without a colon get the "crow:" prefix, and a null icone becomes just "crow:".
     * Icons IconWarmer has not loaded yet are requested and replaced by its placeholder for this
     * frame. The quad maps the full texture 0..1 onto the square, and the colour is reset to
     * opaque white afterwards so later drawing is not tinted. If anything throws, a gradient in a
     * type-based colour is drawn instead.
     */
    private void drawIcon(JutsuDef d, int x, int y, int size, boolean highlight) {
        try {
            String icone = d.icone;
            String path = icone != null && icone.contains(":") ? icone : "crow:" + (icone != null ? icone : "");
            ResourceLocation rl;
            if (!IconWarmer.isWarm(path)) { IconWarmer.request(path); rl = IconWarmer.PLACEHOLDER; }
            else { rl = IconWarmer.toLocation(path); }
            GL11.glEnable(3553);
            GL11.glColor4f(1f, 1f, 1f, highlight ? 0.8f : 1f);
            this.field_146297_k.func_110434_K().func_110577_a(rl);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();
            t.func_78374_a(x,        y + size, 0.0D, 0.0D, 1.0D);
            t.func_78374_a(x + size, y + size, 0.0D, 1.0D, 1.0D);
            t.func_78374_a(x + size, y,        0.0D, 1.0D, 0.0D);
            t.func_78374_a(x,        y,        0.0D, 0.0D, 0.0D);
            t.func_78381_a();
            GL11.glColor4f(1f, 1f, 1f, 1f);
        } catch (Exception e) {
            int top = "Ninjutsu".equals(d.tipo) ? 0xFFAA3300 : "Genjutsu".equals(d.tipo) ? 0xFF660099 : 0xFF005533;
            func_73733_a(x, y, x + size, y + size, top, 0xFF050005);
        }
    }

    /**
     * Greedy wrap on single spaces: words are appended while the measured line stays within maxW.
     * A single word wider than maxW gets its own line unbroken and the scissor box clips the rest.
     * Null or an empty string yields no lines.
     */
    private static List<String> wrapText(String text, int maxW, FontRenderer fr) {
        List<String> lines = new ArrayList<>();
        if (text == null) return lines;
        String[] words = text.split(" ");
        StringBuilder cur = new StringBuilder();
        for (String w : words) {
            String test = cur.length() > 0 ? cur + " " + w : w;
            if (fr.func_78256_a(test) > maxW) {
                if (cur.length() > 0) { lines.add(cur.toString()); cur = new StringBuilder(w); }
                else lines.add(w);
            } else { cur = new StringBuilder(test); }
        }
        if (cur.length() > 0) lines.add(cur.toString());
        return lines;
    }

    /**
     * Strings longer than max keep max - 1 characters plus an ellipsis, so the result is max
     * characters long: "ABCDEFGHIJK" with 9 becomes "ABCDEFGH…".
     */
    private static String abbreviate(String s, int max) {
        return (s == null) ? "" : (s.length() <= max ? s : s.substring(0, max - 1) + "…");
    }

    public boolean func_73868_f() { return false; }
}
