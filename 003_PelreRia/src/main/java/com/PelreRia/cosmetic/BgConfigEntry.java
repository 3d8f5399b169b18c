/*
 * Holds one background entry that Gson fills from the cosmetics JSON. It has an id, a background
 * name and seventeen optional color strings, which CosmeticRegistry.parseTheme turns into a
 * BgTheme. Field names must equal the JSON keys.
 */
package com.PelreRia.cosmetic;

public class BgConfigEntry {
    public int id;
    public String bg;
    // Paleta de 17 cores do menu de cosméticos (opcional — usa defaults se ausente)
    public String divider;
    public String divider_lt;
    public String section_hdr;
    public String panel_overlay;
    public String item_bg;
    public String item_hov;
    public String arrow_bg;
    public String arrow_hov;
    public String btn_save;
    public String btn_save_bd;
    public String btn_neutral;
    public String btn_hov;
    public String text_accent;
    public String text_amber;
    public String text_sand;
    public String text_gray;
    public String bg_fallback;
}
