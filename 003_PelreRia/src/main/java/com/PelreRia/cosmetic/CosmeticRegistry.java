/*
 * Holds a static, process-wide catalogue of cosmetics and background themes, filled by populate
 * and read through the query methods. populate always starts from reset, which reinstalls a
 * built-in baseline: background 0 with default colors, id 0 marked as default, and a Nenhum entry
 * with id 0 at the head of every slot list. Config entries are then appended in file order.
 * Lookups for unknown background ids fall back to entry 0. Id 0 counts as existing and is always
 * offered, so the Nenhum choice is available in every slot.
 */
package com.PelreRia.cosmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CosmeticRegistry {

    /**
     * Keeps one list per slot in insertion order, and each list begins with the id-0 entry added
     * by reset.
     */
    private static final Map<CosmeticSlot, List<CosmeticDefinition>> ALL         = new EnumMap<>(CosmeticSlot.class);
    /**
     * Contains 0 plus the id of every entry whose padrao is true.
     */
    private static final Set<Integer>                                DEFAULT_IDS = new HashSet<>();
    /**
     * Looks names up across all slots. An id that appears twice keeps the name from its last
     * entry.
     */
    private static final Map<Integer, String>                        NAME_BY_ID  = new HashMap<>();
    private static final Map<CosmeticSlot, String>                   SLOT_ICONS  = new EnumMap<>(CosmeticSlot.class);
    /**
     * Iterates in insertion order, with 0 first and then backgrounds in file order. A config entry
     * with id 0 replaces the name but keeps the first position.
     */
    private static final Map<Integer, String>                        BG_MAP      = new LinkedHashMap<>();
    private static final Map<Integer, BgTheme>                       BG_THEMES   = new LinkedHashMap<>();

    static {
        // Runs reset when the class loads, so queries work before any config has been applied.
        reset();
    }

    private static void reset() {
        ALL.clear();
        DEFAULT_IDS.clear();
        NAME_BY_ID.clear();
        SLOT_ICONS.clear();
        BG_MAP.clear();
        BG_THEMES.clear();
        // bg_id=0 deve sempre existir (sem cosméticos / inicial)
        BG_MAP.put(0, "bg_cosmeticos");
        BG_THEMES.put(0, new BgTheme());
        DEFAULT_IDS.add(0);
        for (CosmeticSlot slot : CosmeticSlot.values()) {
            List<CosmeticDefinition> list = new ArrayList<>();
            list.add(new CosmeticDefinition(0, "Nenhum"));
            ALL.put(slot, list);
        }
    }

    // ── Populagem a partir do JSON ──────────────────────────────────────────

    public static void populate(List<CosmeticConfigEntry> entries) {
        populate(entries, null);
    }

    public static void populate(List<CosmeticConfigEntry> entries, Map<String, String> icones) {
        populate(entries, icones, null);
    }

    public static void populate(List<CosmeticConfigEntry> entries,
                                Map<String, String> icones,
                                List<BgConfigEntry> backgrounds) {
        // Wipes every map first, so a second call fully replaces the first rather than merging
        // into it.
        reset();
        if (backgrounds != null) {
            for (BgConfigEntry e : backgrounds) {
                // An entry with a missing or empty bg name still gets a theme but no name. It is
                // then left out of getBgList, and getBgName falls back to id 0's name.
                if (e.bg != null && !e.bg.isEmpty()) BG_MAP.put(e.id, e.bg);
                BG_THEMES.put(e.id, parseTheme(e));
            }
        }
        if (icones != null) {
            for (Map.Entry<String, String> e : icones.entrySet()) {
                // fromString upper-cases the key, so keys match case-insensitively. Unknown slots
                // and null or empty paths are skipped without a message.
                CosmeticSlot slot = CosmeticSlot.fromString(e.getKey());
                if (slot != null && e.getValue() != null && !e.getValue().isEmpty())
                    SLOT_ICONS.put(slot, e.getValue());
            }
        }
        // entries must not be null. An entry with an unknown slot is logged and skipped, so it
        // gets no name and idExists returns false for its id.
        for (CosmeticConfigEntry e : entries) {
            CosmeticSlot slot = CosmeticSlot.fromString(e.slot);
            if (slot == null) {
                System.err.println("[CrowCosmeticos] Slot desconhecido: " + e.slot + " (id " + e.id + ")");
                continue;
            }
            CosmeticDefinition def = new CosmeticDefinition(e.id, e.nome);
            ALL.get(slot).add(def);
            NAME_BY_ID.put(e.id, e.nome);
            if (e.padrao) DEFAULT_IDS.add(e.id);
        }
    }

    // ── Consulta ────────────────────────────────────────────────────────────

    public static List<CosmeticDefinition> getAll(CosmeticSlot slot) {
        List<CosmeticDefinition> list = ALL.get(slot);
        return list != null ? Collections.unmodifiableList(list) : Collections.emptyList();
    }

    public static List<CosmeticDefinition> getAvailableFor(CosmeticSlot slot, Set<Integer> accessible) {
        List<CosmeticDefinition> result = new ArrayList<>();
        for (CosmeticDefinition def : getAll(slot)) {
            // Id 0 is included no matter what the accessible set holds. The accessible set itself
            // must not be null.
            if (def.id == 0 || accessible.contains(def.id)) result.add(def);
        }
        return result;
    }

    /** Retorna o tema de cores para o bg_id informado (fallback para id=0). */
    public static BgTheme getBgTheme(int id) {
        BgTheme t = BG_THEMES.get(id);
        // Entry 0 always exists after reset, so this never returns null.
        return t != null ? t : BG_THEMES.get(0);
    }

    private static BgTheme parseTheme(BgConfigEntry e) {
        BgTheme t = new BgTheme();
        // Campos nulos/vazios mantêm o default sem lançar exceção
        t.divider      = hex(e.divider,       t.divider);
        t.dividerLt    = hex(e.divider_lt,    t.dividerLt);
        t.sectionHdr   = hex(e.section_hdr,   t.sectionHdr);
        t.panelOverlay = hex(e.panel_overlay, t.panelOverlay);
        t.itemBg       = hex(e.item_bg,       t.itemBg);
        t.itemHov      = hex(e.item_hov,      t.itemHov);
        t.arrowBg      = hex(e.arrow_bg,      t.arrowBg);
        t.arrowHov     = hex(e.arrow_hov,     t.arrowHov);
        t.btnSave      = hex(e.btn_save,      t.btnSave);
        t.btnSaveBd    = hex(e.btn_save_bd,   t.btnSaveBd);
        t.btnNeutral   = hex(e.btn_neutral,   t.btnNeutral);
        t.btnHov       = hex(e.btn_hov,       t.btnHov);
        t.textAccent   = hex(e.text_accent,   t.textAccent);
        t.textAmber    = hex(e.text_amber,    t.textAmber);
        t.textSand     = hex(e.text_sand,     t.textSand);
        t.textGray     = hex(e.text_gray,     t.textGray);
        t.bgFallback   = hex(e.bg_fallback,   t.bgFallback);
        return t;
    }

    /** Converte string hex "AARRGGBB" ou "RRGGBB" (com ou sem '#') para int ARGB. Retorna fallback se inválido. */
    private static int hex(String s, int fallback) {
        if (s == null || s.isEmpty()) return fallback;
        try {
            String clean = s.startsWith("#") ? s.substring(1) : s;
            // Se 6 chars, assume alpha = FF
            if (clean.length() == 6) clean = "FF" + clean;
            // The cast keeps the low 32 bits. For example, FFCC5500 parses to 4291581184L, which
            // becomes 0xFFCC5500 as a negative int. Strings of any length other than 6 are parsed
            // as they stand, so an 8-digit value sets its own alpha.
            return (int) Long.parseLong(clean, 16);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Retorna o caminho do ícone configurado para um slot, ou null. */
    public static String getSlotIconPath(CosmeticSlot slot) {
        return SLOT_ICONS.get(slot);
    }

    /** Nome do background pelo bg_id (fallback para id=0). */
    public static String getBgName(int id) {
        String name = BG_MAP.get(id);
        return name != null ? name : BG_MAP.get(0);
    }

    /**
     * Each element is a one-element array holding only a background id, in BG_MAP order.
     */
    public static List<int[]> getBgList() {
        List<int[]> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : BG_MAP.entrySet()) list.add(new int[]{ e.getKey() });
        return list;
    }

    public static Map<Integer, String> getBgMap() {
        return Collections.unmodifiableMap(BG_MAP);
    }

    public static boolean isDefault(int id) { return DEFAULT_IDS.contains(id); }
    /**
     * Id 0 counts as existing even though it never appears in NAME_BY_ID.
     */
    public static boolean idExists(int id)   { return id == 0 || NAME_BY_ID.containsKey(id); }
    public static Set<Integer> getDefaultIds(){ return Collections.unmodifiableSet(DEFAULT_IDS); }
    /**
     * Unknown ids come back as text rather than null, for example "ID 99".
     */
    public static String nameForId(int id) {
        if (id == 0) return "Nenhum";
        String n = NAME_BY_ID.get(id);
        return n != null ? n : "ID " + id;
    }

    /**
     * Unlike nameForId, searches only the given slot's list, and returns "?" when the id belongs
     * to another slot or is unknown.
     */
    public static String labelForId(CosmeticSlot slot, int id) {
        if (id == 0) return "Nenhum";
        for (CosmeticDefinition def : getAll(slot)) {
            if (def.id == id) return def.displayName;
        }
        return "?";
    }
}
