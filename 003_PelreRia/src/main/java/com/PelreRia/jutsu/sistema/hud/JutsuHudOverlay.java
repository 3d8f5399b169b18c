package com.PelreRia.jutsu.sistema.hud;

import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.jutsu.sistema.config.JutsuCastType;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.key.JutsuKeyHandler;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * HUD de jutsus — desenha na tela do cliente:
 *  - Barra de progresso de conjuração (jutsus CHARGE)
 *  - Barra de "pronto para lançar" (HOLD_READY)
 *  - Barra de canalização
 *  - Slots de jutsus com icone, tipo e cooldown
 *
 * Todos os textos sao lidos de JutsuConfigLoader (data-driven):
 *  - Icones: def.icone  (g_uchiha.png -> crow:g_uchiha.png)
 *  - Tipos:  def.tipo   ("Ninjutsu" / "Genjutsu" / "Taijutsu")
 */
@SideOnly(Side.CLIENT)
public class JutsuHudOverlay {

    // Barras de conjuração e animacao
    private static final int COLOR_BAR_BG = 0xAA000000;
    private static final int COLOR_BAR_BORDER = 0xFF444444;
    private static final int COLOR_CAST_FILL = 0xFFCC6600;
    private static final int COLOR_CAST_FLASH = 0xFFFFAA00;
    private static final int COLOR_CHANNEL = 0xFF22AAFF;
    private static final int COLOR_HOLD_READY  = 0xFF44FF88;

    // Slots de jutsus
    private static final int SLOT_SIZE = 20; // tamanho total do slot em px
    private static final int SLOT_ICON = 16; // tamanho real do icone dentro do slot
    private static final int SLOT_GAP  = 4;
    private static final int SLOT_MARGIN = 6; // distancia da borda esquerda

    // Cores slots
    private static final int COL_BOR_DEEP = 0xFF000000;
    private static final int COL_BOR_ON = 0xFFCC6600; // borda laranja
    private static final int COL_BOR_OFF = 0xFF333333; // borda cinza
    private static final int COL_SLOT_BG  = 0xCC0A0610; // fundo semi transparente

    private static final int COL_KEY = 0xFFFFCC66; // numero da tecla
    private static final int COL_KEY_OFF = 0xFF777777;
    private static final int COL_TYPE_N = 0xFFFF5522; // label Ninjutsu
    private static final int COL_TYPE_G = 0xFF9933CC; // label Genjutsu
    private static final int COL_TYPE_T = 0xFF22AA66; // label Taijutsu
    private static final int COL_TOGGLE_ON = 0xFF33FF99; // borda verde brilhante para toggles ativos
    private static final int COL_FOCUS = 0xFFFFD24D; // borda interna do slot focado
    private static final int COL_FOCUS_OUT = 0xFFFF5FA2; // borda externa do slot focado

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Renderiza apenas 1x por frame, no evento ALL
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        // The whole HUD is turned off by the client config flag.
        if (!CrowClientConfig.jutsuHud) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        // Nao desenha enquanto houver uma tela aberta
        if (mc.field_71462_r != null) return;

        // All coordinates below are in GUI-scaled pixels, not raw window pixels.
        ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int screenW = sr.func_78326_a();
        int screenH = sr.func_78328_b();

        // Barra centralizada: conjuração com tipo CHARGE
        if (ClientJutsuStorage.isCasting()) renderCastBar(mc, screenW, screenH);
        // Barra centralizada: slot em HOLD_READY, aguardando soltura
        if (ClientJutsuStorage.isHoldReady()) renderHoldReadyBar(mc, screenW, screenH);
        // Barra centralizada: canalizaçao continua
        if (ClientJutsuStorage.isChanneling()) renderChannelBar(mc, screenW, screenH);
        // Slots de jutsus no lado esquerdo, centralizados verticalmente
        renderJutsuSlots(mc, screenW, screenH);
    }

    /** Renderiza a coluna de slots preenchidos no lado esquerdo da tela. */
    private void renderJutsuSlots(Minecraft mc, int screenW, int screenH) {
        // F3: debug do Minecraft cobre o canto esquerdo - nao desenha por cima
        if (mc.field_71474_y.field_74330_P) return;
        // Empty slots are null; only the filled ones are drawn, packed together with no gaps.
        String[] slots = ClientJutsuStorage.getSlots();

        // Conta quantos slots tem jutsus para centralizar a coluna
        int total = slots.length;
        int filled = 0;
        int[] filledIndices = new int[total];
        for (int i = 0; i < total; i++) {
            // Keeps the original slot indices, because cooldown, focus and key lookups use the
            // slot number, not the row it is drawn on.
            if (slots[i] != null) filledIndices[filled++] = i;
        }
        if (filled == 0) return; // nenhum jutsu — nao mostra nada

        // Escurece os slots se o jogador estiver com algo na mao
        boolean suppressed = mc.field_71439_g.func_70694_bm() != null;

        int rowH = SLOT_SIZE + SLOT_GAP;
        // Gap only between rows: with 3 filled slots, 3*20 + 2*4 = 68 px tall, centred on screen.
        int totalH = filled * SLOT_SIZE + (filled - 1) * SLOT_GAP;
        int lx = SLOT_MARGIN;
        int ly_start = (screenH - totalH) / 2;

        for (int slot = 0; slot < filled; slot++) {
            int i = filledIndices[slot];
            int ly = ly_start + slot * rowH;

            JutsuDef def = JutsuConfigLoader.getById(slots[i]);
            // Toggle ativo: borda verde brilhante
            boolean isToggleActive = def != null
                && def.getCastType() == com.PelreRia.jutsu.sistema.config.JutsuCastType.TOGGLE
                && ClientJutsuStorage.isToggleActive(def.efeito);

            // Destaque da slot focada (modo simples)
            if (com.PelreRia.config.CrowClientConfig.jutsuModoSimples && i == JutsuKeyHandler.getFocusedSlot()) {
                // The 3-pixel and 2-pixel frames are drawn first so the black border and slot body
                // paint over their inner parts, leaving two thin outlines.
                drawRect(lx - 3, ly - 3, lx + SLOT_SIZE + 3, ly + SLOT_SIZE + 3, COL_FOCUS_OUT);  // borda externa
                drawRect(lx - 2, ly - 2, lx + SLOT_SIZE + 2, ly + SLOT_SIZE + 2, COL_FOCUS);  // borda amarela
            }

            // Borda
            drawRect(lx - 1, ly - 1, lx + SLOT_SIZE + 1, ly + SLOT_SIZE + 1, COL_BOR_DEEP);
            // A config entry missing from the loader still gets a frame and background, with no
            // icon or type strip.
            drawRect(
                lx,
                ly,
                lx + SLOT_SIZE,
                ly + SLOT_SIZE,
                isToggleActive ? COL_TOGGLE_ON : COL_BOR_ON
            );

            // Fundo semi-transparente
            drawRect(
                lx + 1,
                ly + 1,
                lx + SLOT_SIZE - 1,
                ly + SLOT_SIZE - 1,
                COL_SLOT_BG
            );

            // Icone e faixa de tipo
            if (def != null) {
                // Icone (centralizado no slot com 2px de padding)
                drawJutsuIcon(mc, def, lx + 2, ly + 2, SLOT_ICON);

                // Faixa de tipo no topo do slot
                drawRect(lx + 1, ly + 1, lx + SLOT_SIZE - 1, ly + 2, typeColor(def.tipo));
            }

            // Overlay de cooldown — cobre de cima pra baixo (1.0 = slot inteiro)
            float cdPct = ClientJutsuStorage.getCooldownPercent(i);
            // The darkened region grows with the cooldown fraction: at 0.5 it covers 10 of the 20
            // px, from the top.
            if (cdPct > 0f) {
                int barH = (int)(SLOT_SIZE * cdPct);
                // escurece de cima pra baixo
                drawRect(lx, ly, lx + SLOT_SIZE, ly + barH, 0xAA000000);
                // numero de segundos restantes centralizado
                int secs = (ClientJutsuStorage.getCooldownTicks(i) + 19) / 20;
                String secStr = String.valueOf(secs);
                // drawRect leaves texturing on but blending off; colour is reset to white so the
                // text is not tinted.
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glColor4f(1f, 1f, 1f, 1f);
                mc.field_71466_p.func_78261_a(secStr,
                    lx + SLOT_SIZE / 2 - mc.field_71466_p.func_78256_a(secStr) / 2,
                    ly + SLOT_SIZE / 2 - 4,
                    0xFFFFFFFF);
            }

            // Escurece o slot quando a mao tem um item
            if (suppressed) {
                // Drawn last so it dims the icon, cooldown and number together.
                drawRect(lx, ly, lx + SLOT_SIZE, ly + SLOT_SIZE, 0x99101010);
            }
        }
    }

    /**
     * Desenha o icone do jutsu a partir de def.icone (g_uchiha.png -> crow:g_uchiha.png).
     * Icones com dominio explicito (ex: "minecraft:...") tambem funcionam.
     */
    private void drawJutsuIcon(Minecraft mc, JutsuDef def, int x, int y, int size) {
        try {
            ResourceLocation texture;
            String icone = def.icone;
            if (icone != null && icone.contains(":")) {
                // Splits only at the first colon, so the path may contain colons of its own; names
                // without a domain use "crow".
                String[] parts = icone.split(":", 2);
                texture = new ResourceLocation(parts[0], parts[1]);
            } else {
                // A null icon becomes an empty path instead of failing here.
                texture = new ResourceLocation("crow", icone != null ? icone : "");
            }
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1f, 1f, 1f, 1f);
            mc.func_110434_K().func_110577_a(texture);
            Tessellator tess = Tessellator.field_78398_a;
            tess.func_78382_b();
            // Quad with UVs 0..1 draws the whole texture scaled to size by size pixels.
            tess.func_78374_a(x, y + size, 0, 0, 1);
            tess.func_78374_a(x + size, y + size, 0, 1, 1);
            tess.func_78374_a(x + size, y, 0, 1, 0);
            tess.func_78374_a(x, y, 0, 0, 0);
            tess.func_78381_a();
            GL11.glColor4f(1f, 1f, 1f, 1f);
        } catch (Exception ignored) {
            // falha ao desenhar o icone: desenha um quadrado colorido pelo tipo
            int col;
            // Fallback colours are darker than the type strip colours from typeColor; anything
            // that is not Ninjutsu or Genjutsu falls to green.
            if ("Ninjutsu".equals(def.tipo)) col = 0xFFAA3300;
            else if ("Genjutsu".equals(def.tipo)) col = 0xFF660099;
            else col = 0xFF005533;
            drawRect(x, y, x + size, y + size, col);
        }
    }

    /** Retorna a cor correspondente ao tipo de um jutsu. Tipos sao: Ninjutsu (vermelho), Genjutsu (roxo) e Taijutsu (verde). */
    private static int typeColor(String tipo) {
        if ("Ninjutsu".equals(tipo)) return COL_TYPE_N;
        if ("Genjutsu".equals(tipo)) return COL_TYPE_G;
        if ("Taijutsu".equals(tipo)) return COL_TYPE_T;
        // Types outside the three known ones, null included, get orange.
        return 0xFFCC6600; // fallback laranja
    }

    // Bars
    private void renderCastBar(Minecraft mc, int screenW, int screenH) {
        int barW = 96, barH = 10;
        int bx = (screenW - barW) / 2;
        int by = screenH / 2 + 32;
        float progress = ClientJutsuStorage.getCastProgress();
        // Truncates toward zero, so the fill only reaches the full 96 px when progress is exactly
        // 1.0.
        int filled = (int)(barW * progress);
        int castSlot = ClientJutsuStorage.getCastingSlot();
        // The name is resolved from the cast slot; an empty slot shows "...".
        String jutsuId = ClientJutsuStorage.getSlot(castSlot);
        String jutsuName = resolveJutsuName(jutsuId);

        drawRect(bx - 1, by - 1, bx + barW + 1, by + barH + 1, COLOR_BAR_BG);
        drawRect(bx - 1, by - 1, bx + barW + 1, by, COLOR_BAR_BORDER);
        drawRect(
            bx - 1,
            by + barH,
            bx + barW + 1,
            by + barH + 1,
            COLOR_BAR_BORDER
        );
        drawRect(bx - 1, by, bx, by + barH, COLOR_BAR_BORDER);
        drawRect(bx + barW, by, bx + barW + 1, by + barH, COLOR_BAR_BORDER);

        if (filled > 0) drawRect(bx, by, bx + filled, by + barH, COLOR_CAST_FILL);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        int nameX = bx + barW / 2 - mc.field_71466_p.func_78256_a(jutsuName) / 2;
        mc.field_71466_p.func_78261_a(jutsuName, nameX, by - 11, COLOR_CAST_FLASH);
        // Percent text is truncated too: 0.999 shows 99%.
        String pct = (int)(progress * 100) + "%";
        int pctX = bx + barW / 2 - mc.field_71466_p.func_78256_a(pct) / 2;
        mc.field_71466_p.func_78261_a(pct, pctX, by + 1, 0xFFFFFFFF);
    }

    /**
     * Renderiza a barra de "pronto para lançar" do slot em HOLD_READY,
     * aguardando o jogador soltar a tecla. Pulsa suavemente em verde.
     */
    private void renderHoldReadyBar(Minecraft mc, int screenW, int screenH) {
        int barW = 96, barH = 10;
        int bx   = (screenW - barW) / 2;
        int by   = screenH / 2 + 32;

        // Pulsação suave (0.6 a 1.0) baseada no tempo de sistema
        float pulse = (float)(0.6 + 0.4 * Math.sin(System.currentTimeMillis() / 150.0));

        int   slot   = ClientJutsuStorage.getHoldReadySlot();
        String jutId = ClientJutsuStorage.getSlot(slot);
        String name  = resolveJutsuName(jutId);

        // Fundo
        drawRect(bx - 1, by - 1, bx + barW + 1, by + barH + 1, COLOR_BAR_BG);
        drawRect(bx - 1, by - 1, bx + barW + 1, by,            COLOR_BAR_BORDER);
        drawRect(bx - 1, by + barH, bx + barW + 1, by + barH + 1, COLOR_BAR_BORDER);
        drawRect(bx - 1, by, bx, by + barH, COLOR_BAR_BORDER);
        drawRect(bx + barW, by, bx + barW + 1, by + barH, COLOR_BAR_BORDER);

        // Preenchimento completo com opacidade pulsante (barra totalmente cheia = pronto)
        int alpha = (int)(0xA0 + 0x5F * pulse);
        // The alpha goes into the top byte and the RGB is fixed, giving a colour in the same ARGB
        // format drawRect expects.
        int fillColor = (alpha << 24) | 0x44FF88; // mantém RGB do COLOR_HOLD_READY, varia alpha
        drawRect(bx, by, bx + barW, by + barH, fillColor);

        // Nome do jutsu e instrução
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        int nameX = bx + barW / 2 - mc.field_71466_p.func_78256_a(name) / 2;
        mc.field_71466_p.func_78261_a(name, nameX, by - 11, COLOR_HOLD_READY);
        String hint = "Solte para lançar";
        int hintX = bx + barW / 2 - mc.field_71466_p.func_78256_a(hint) / 2;
        mc.field_71466_p.func_78261_a(hint, hintX, by + 1, 0xFFFFFFFF);
    }

    private void renderChannelBar(Minecraft mc, int screenW, int screenH) {
        int barW = 96, barH = 10;
        int bx = (screenW - barW) / 2, by = screenH / 2 + 32;
        // The channel pulse runs between 0 and 1, so alpha ranges from 0xB4 (180) to 0xFF (255).
        float pulse = (float)(0.5 + 0.5 * Math.sin(System.currentTimeMillis() / 200.0));
        int channelSlot = ClientJutsuStorage.getChannelingSlot();
        String jutsuId = ClientJutsuStorage.getSlot(channelSlot);
        String jutsuName = resolveJutsuName(jutsuId);

        drawRect(bx - 1, by - 1, bx + barW + 1, by + barH + 1, COLOR_BAR_BG);
        drawRect(bx - 1, by - 1, bx + barW + 1, by, COLOR_BAR_BORDER);
        drawRect(
            bx - 1,
            by + barH,
            bx + barW + 1,
            by + barH + 1,
            COLOR_BAR_BORDER
        );
        drawRect(bx - 1, by, bx, by + barH, COLOR_BAR_BORDER);
        drawRect(bx + barW, by, bx + barW + 1, by + barH, COLOR_BAR_BORDER);

        int pa = (int)(0xB4 + 0x4B * pulse);
        int pulseColor = (pa << 24) | 0x22AAFF;
        drawRect(bx, by, bx + barW, by + barH, pulseColor);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        int nameX = bx + barW / 2 - mc.field_71466_p.func_78256_a(jutsuName) / 2;
        mc.field_71466_p.func_78261_a(jutsuName, nameX, by - 11, COLOR_CHANNEL);
    }

    /** Resolve o nome exibivel de um jutsu pelo seu ID. */
    private static String resolveJutsuName(String id) {
        if (id == null) return "...";
        JutsuDef def = JutsuConfigLoader.getById(id);
        // Falls back to the raw id when the definition or its name is missing.
        return def != null && def.nome != null ? def.nome : id;
    }

    // Helpers gerais
    private static void drawRect(int x1, int y1, int x2, int y2, int color) {
        // Color is ARGB: 0xAA000000 gives alpha 170/255 over pure black.
        float a = ((color >> 24) & 0xFF) / 255f;
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(r, g, b, a);
        Tessellator tess = Tessellator.field_78398_a;
        tess.func_78382_b();
        // Vertices are listed counter-clockwise on screen, from bottom-left, so the quad faces the
        // camera.
        tess.func_78377_a(x1, y2, 0);
        tess.func_78377_a(x2, y2, 0);
        tess.func_78377_a(x2, y1, 0);
        tess.func_78377_a(x1, y1, 0);
        tess.func_78381_a();
        // Leaves texturing on, blending off and colour white; callers that draw textures or text
        // after this depend on that.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1f, 1f, 1f, 1f);
    }
}
