/*
 * Lists the eight cosmetic slots, each with a display name and an index matching its declaration
 * order. fromString converts config text to a constant case-insensitively, and returns null for
 * null or unknown names so callers can skip them.
 */
package com.PelreRia.cosmetic;

public enum CosmeticSlot {

    CABECA    ("Cabeça",     0),
    BODYSUIT  ("Bodysuit",   1),
    CAPA      ("Capa",       2),
    ROUPA     ("Roupa",      3),
    BANDANA   ("Bandana",    4),
    ASA       ("Asa",        5),
    ACESSORIO ("Acessório",  6),
    CAUDA     ("Cauda",      7);

    public final String displayName;
    public final int    index; // índice do slot (0-7)

    public static final int COUNT = values().length;

    CosmeticSlot(String displayName, int index) {
        this.displayName = displayName;
        this.index       = index;
    }

    public static CosmeticSlot fromString(String s) {
        if (s == null) return null;
        try { return valueOf(s.toUpperCase()); }
        catch (IllegalArgumentException e) { return null; }
    }
}
