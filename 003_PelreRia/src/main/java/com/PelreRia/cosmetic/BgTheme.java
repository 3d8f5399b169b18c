package com.PelreRia.cosmetic;

/**
 * Paleta de cores do menu de cosméticos, uma por background.
 * Todas as cores em formato ARGB (0xAARRGGBB).
 * Valores padrão correspondem ao background id=0.
 */
public class BgTheme {

    /**
     * Only values from a theme entry's color strings replace these defaults; any missing or
     * unparseable color keeps the value shown here.
     */
    public int divider      = 0xFFCC5500; // linha separadora
    public int dividerLt    = 0xFFFF8833; // linha separadora clara
    public int sectionHdr   = 0xFF1A0B00; // fundo do cabeçalho de seção
    /**
     * The alpha byte matters: 0xCC over the background gives a partial darkening, whereas an
     * opaque 0xFF would hide it.
     */
    public int panelOverlay = 0xCC0E0600; // escurecimento sobre o background
    public int itemBg       = 0xAA120800; // fundo dos itens de lista
    public int itemHov      = 0xBB2A1000; // fundo dos itens ao hover
    public int arrowBg      = 0xCC1E0C00; // fundo dos botões de seta (normal)
    public int arrowHov     = 0xCC3A1800; // fundo dos botões de seta (hover)
    public int btnSave      = 0xFF7A3300; // fundo do botão de salvar
    public int btnSaveBd    = 0xFFFF8833; // borda do botão de salvar
    public int btnNeutral   = 0xFF140800; // fundo dos botões neutros (normal)
    public int btnHov       = 0xCC3A1800; // fundo dos botões neutros (hover)
    public int textAccent   = 0xFFFF6600; // texto de destaque
    public int textAmber    = 0xFFDD4400; // texto secundário
    public int textSand     = 0xFFDDCC88; // texto claro
    public int textGray     = 0xFF997755; // texto apagado
    public int bgFallback   = 0xFF0A0600; // cor de fundo de fallback
}
