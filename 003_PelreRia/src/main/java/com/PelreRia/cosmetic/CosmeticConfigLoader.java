/*
 * Reads the cosmetics config text and parses it with Gson into a CosmeticConfigContainer. It then
 * hands the cosmetics, slot icons and backgrounds to CosmeticRegistry.populate, which rebuilds the
 * registry from scratch. load resolves the file, writes a generated default first when the file is
 * absent, reads it as UTF-8 and delegates to loadFromJson. loadFromJson can also be called
 * directly with JSON text. Only text that parsed into a non-null cosmetics list is kept in
 * lastRawJson, so getRawJson and getRawJsonHash describe the config the registry was last built
 * from.
 */
package com.PelreRia.cosmetic;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Carrega o cosmeticos.json de <config>/crow/cosmeticos.json
 * e popula o CosmeticRegistry.
 *
 * Se o arquivo não existir, cria um padrão com os cosméticos base.
 */
public class CosmeticConfigLoader {

    /**
     * One shared Gson instance is used for every parse.
     */
    private static final Gson GSON = new Gson();

    /** JSON bruto carregado — enviado ao cliente pelo servidor. */
    private static String lastRawJson = null;

    /**
     * Null until a loadFromJson call gets past its checks.
     */
    public static String getRawJson() { return lastRawJson; }
    /**
     * Returns String.hashCode of the stored text, or 0 before any successful load. Identical text
     * always yields the same value.
     */
    public static int    getRawJsonHash() { return lastRawJson != null ? lastRawJson.hashCode() : 0; }

    public static void load(File configDir) {
        // The crow subfolder is part of the relative path, so createDefault has to create that
        // directory before writing.
        File file = new File(configDir, "crow/cosmeticos.json");

        // Only a missing file triggers the default. An existing file, even an empty or malformed
        // one, is never overwritten here.
        if (!file.exists()) {
            // If writing fails, only an error is printed. The read below then throws for the
            // missing file, and the catch reports it.
            createDefault(file);
        }

        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Decodes explicitly as UTF-8, so accented names do not depend on the platform default
            // charset.
            String json  = new String(bytes, "UTF-8");
            loadFromJson(json);
            System.out.println("[CrowCosmeticos] config carregada de " + file.getPath());
        } catch (Exception e) {
            System.err.println("[CrowCosmeticos] Erro ao carregar cosmeticos.json: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Popula o CosmeticRegistry a partir de uma string JSON (arquivo local ou recebida do servidor).
     */
    public static void loadFromJson(String json) {
        // Null input is ignored without a message, leaving the registry and the stored text
        // untouched.
        if (json == null) return;
        // Gson maps the top-level keys icones, backgrounds and cosmeticos onto the container
        // fields by name, and any missing key leaves its field null. Empty text parses to null and
        // is rejected just below.
        CosmeticConfigContainer container =
                GSON.fromJson(json, CosmeticConfigContainer.class);
        // Icons and backgrounds may be absent, but a missing cosmetics list rejects the whole
        // document. An empty list [] still passes and leaves each slot with only its Nenhum entry.
        if (container == null || container.cosmeticos == null) {
            System.err.println("[CrowCosmeticos] cosmeticos.json vazio ou invalido.");
            return;
        }
        // populate resets the registry first, so this call replaces any earlier load instead of
        // merging with it.
        CosmeticRegistry.populate(container.cosmeticos, container.icones, container.backgrounds);
        // Stored only after populate returns, so the kept text is always the text that was
        // actually applied.
        lastRawJson = json;
        System.out.println("[CrowCosmeticos] " + container.cosmeticos.size() + " cosmeticos populados.");
    }

    // ── Default JSON ────────────────────────────────────────────────────────

    private static void createDefault(File file) {
        // The return value of mkdirs is ignored. A failure surfaces as an IOException from the
        // writer below, which is logged.
        file.getParentFile().mkdirs();

        // Monta lista de entradas como string JSON manualmente para sair legível
        List<String> entries = new ArrayList<>();
        // Ids are grouped by tens per slot, for example 1-4 for CABECA and 70-72 for CAUDA. Id 0
        // is left out because the registry adds its own Nenhum entry with that id. Every id here
        // is distinct, since NAME_BY_ID is keyed by id alone across all slots.
        entries.add(entry(1,  "Capacete Anbu",    "CABECA",     true));
        entries.add(entry(2,  "Chapeu Hokage",    "CABECA",     true));
        entries.add(entry(3,  "Chapeu de Palha",  "CABECA",     false));
        entries.add(entry(4,  "Mascara Kakashi",  "CABECA",     false));

        entries.add(entry(10, "Traje Anbu",       "BODYSUIT",   true));
        entries.add(entry(11, "Traje Konoha",     "BODYSUIT",   true));
        entries.add(entry(12, "Traje Akatsuki",   "BODYSUIT",   false));
        entries.add(entry(13, "Traje Samurai",    "BODYSUIT",   false));

        entries.add(entry(20, "Capa Akatsuki",    "CAPA",       false));
        entries.add(entry(21, "Capa Hokage",      "CAPA",       false));
        entries.add(entry(22, "Capa Sabio",       "CAPA",       false));
        entries.add(entry(23, "Capa Samurai",     "CAPA",       false));

        entries.add(entry(30, "Genin",            "ROUPA",      true));
        entries.add(entry(31, "Chunin",           "ROUPA",      true));
        entries.add(entry(32, "Jonin",            "ROUPA",      false));
        entries.add(entry(33, "Kage",             "ROUPA",      false));

        entries.add(entry(40, "Konoha",           "BANDANA",    true));
        entries.add(entry(41, "Riscado",          "BANDANA",    true));
        entries.add(entry(42, "Areia",            "BANDANA",    false));
        entries.add(entry(43, "Chuva",            "BANDANA",    false));
        entries.add(entry(44, "Nevoa",            "BANDANA",    false));
        entries.add(entry(45, "Pedra",            "BANDANA",    false));
        entries.add(entry(46, "Nuvem",            "BANDANA",    false));
        entries.add(entry(47, "Som",              "BANDANA",    false));

        entries.add(entry(50, "Asa Tenshi",       "ASA",        false));
        entries.add(entry(51, "Asa Demoniaca",    "ASA",        false));
        entries.add(entry(52, "Asas de Chakra",   "ASA",        false));

        entries.add(entry(60, "Rolo de Pergaminho","ACESSORIO", true));
        entries.add(entry(61, "Espada nas Costas", "ACESSORIO", false));
        entries.add(entry(62, "Samehada",          "ACESSORIO", false));
        entries.add(entry(63, "Kubikiriboucho",    "ACESSORIO", false));
        entries.add(entry(64, "Sharingan",         "ACESSORIO", false));
        entries.add(entry(65, "Rinnegan",          "ACESSORIO", false));

        entries.add(entry(70, "Cauda Kurama",     "CAUDA",      false));
        entries.add(entry(71, "Cauda Shukaku",    "CAUDA",      false));
        entries.add(entry(72, "Cauda Matatabi",   "CAUDA",      false));

        // Top-level keys are written in the order backgrounds, icones, cosmeticos. Gson matches
        // keys by name, so this order has no effect on loading.
        StringBuilder sb = new StringBuilder();
        sb.append("{\n  \"backgrounds\": [\n");
        // Background 0 repeats the BgTheme defaults. For example, the six-digit CC5500 gets alpha
        // FF in CosmeticRegistry.hex and becomes 0xFFCC5500, the default divider. Eight-digit
        // values such as CC0E0600 carry their own alpha.
        sb.append(bg(0, "bg_cosmeticos",
            "CC5500","FF8833","1A0B00","CC0E0600","AA120800","BB2A1000","CC1E0C00","CC3A1800","7A3300","FF8833","140800","CC3A1800","FF6600","DD4400","DDCC88","997755","0A0600")).append(",\n");
        sb.append(bg(1, "bg_konoha",
            "228B22","44FF44","0A1A0A","CC001000","AA001000","BB002000","CC001A00","CC003000","004400","44FF44","001000","CC003000","00FF44","00CC22","AADDAA","558855","000A00")).append(",\n");
        sb.append(bg(2, "bg_akatsuki",
            "AA0000","FF3333","1A0000","CC0A0000","AA0A0000","BB150000","CC0F0000","CC200000","660000","FF3333","100000","CC200000","FF2222","CC0000","DDAAAA","774444","080000")).append(",\n");
        sb.append(bg(3, "bg_areia",
            "CC8800","FFCC44","1A1000","CCAA6600","AAAA6600","BBCC8800","CCBB7700","CCDD9900","885500","FFCC44","181000","CCDD9900","FFAA00","CC8800","FFE899","AA8833","100A00")).append(",\n");
        sb.append(bg(4, "bg_iwa",
            "888877","AAAAAA","1A1A15","CC1A1A14","AA1C1C18","BB3A3A2A","CC2A2A22","CC4A4A3A","555548","AAAAAA","1C1C18","CC3A3A2A","BBBB99","887766","CCCCAA","888877","181815")).append(",\n");
        sb.append(bg(5, "bg_kumo",
            "4488CC","88BBFF","0A0F1A","CC080D1A","AA0A1020","BB1A2840","CC101828","CC2A3858","1A4070","88BBFF","0A0F1A","CC1A2840","88CCFF","CCAA44","DDCCAA","8899AA","080C14")).append(",\n");
        sb.append(bg(6, "bg_oto",
            "6633AA","AA66FF","100A1A","CC0E081A","AA100A1C","BB241535","CC180F28","CC301A45","3A1A60","AA66FF","100A1A","CC241535","CC88FF","8855CC","CCAADD","887799","0C0814")).append(",\n");
        sb.append(bg(7, "bg_dor",
            "AA1111","DD3333","1A0505","CC150303","AA180404","BB350808","CC200505","CC400A0A","5A0808","DD3333","180404","CC350808","FF4444","CC2222","DDAA88","997766","100303")).append(",\n");
        sb.append(bg(8, "bg_kiri",
            "336699","6699CC","0A0F18","CC0A0F18","AA0C1220","BB182535","CC101828","CC1E3050","1A3055","6699CC","0C1220","CC1E3050","99BBDD","5588AA","CCDDEE","7799AA","080C14")).append(",\n");
        sb.append(bg(9, "bg_suna",
            "CC7733","FFAA55","1A1005","CC180E04","AA1E1408","BB3A2810","CC2A1C0A","CC4A3218","7A4A15","FFAA55","1E1408","CC3A2810","FFCC66","DD8833","EED8A0","AA8855","120C04")).append(",\n");
        // The last background ends with a bare newline instead of a comma, so the array has no
        // trailing comma.
        sb.append(bg(10,"bg_ame",
            "2A7766","44AA99","08100F","CC080F0E","AA0A1412","BB162825","CC0F1E1C","CC1E3530","154035","44AA99","0A1412","CC1E3530","55CCBB","338877","AADDCC","7799AA","060E0C")).append("\n");
        sb.append("  ],\n  \"icones\": {\n");
        // These names must match CosmeticSlot constants, because populate resolves the icon keys
        // with CosmeticSlot.fromString and drops unknown ones. For example, CABECA maps to
        // textures/gui/cosmeticos/cabeca.png.
        String[] slots = {"CABECA","BODYSUIT","CAPA","ROUPA","BANDANA","ASA","ACESSORIO","CAUDA"};
        for (int i = 0; i < slots.length; i++) {
            sb.append("    \"").append(slots[i]).append("\": \"textures/gui/cosmeticos/")
              .append(slots[i].toLowerCase()).append(".png\"");
            // A comma follows every slot except the last, keeping the object valid JSON.
            if (i < slots.length - 1) sb.append(",");
            sb.append("\n");
        }
        sb.append("  },\n  \"cosmeticos\": [\n");
        // Uses the same comma rule as the icon loop: entries 0 to n-2 get a comma and the last
        // gets none.
        for (int i = 0; i < entries.size(); i++) {
            sb.append("    ").append(entries.get(i));
            if (i < entries.size() - 1) sb.append(",");
            sb.append("\n");
        }
        sb.append("  ]\n}\n");

        // FileWriter replaces any existing content, and try-with-resources closes the writer even
        // if write throws.
        try (Writer w = new FileWriter(file)) {
            w.write(sb.toString());
            System.out.println("[CrowCosmeticos] Config padrão criada em: " + file.getPath());
        } catch (IOException e) {
            System.err.println("[CrowCosmeticos] Nao foi possivel criar config padrao: " + e.getMessage());
        }
    }

    /**
     * Emits one background object on a single line. The parameters follow BgConfigEntry field
     * order, and each key string must equal the matching field name for Gson to fill it. Values
     * are inserted without escaping, so they cannot contain quotes or backslashes.
     */
    private static String bg(int id, String bg, String divider, String divider_lt,
            String section_hdr, String panel_overlay, String item_bg, String item_hov,
            String arrow_bg, String arrow_hov, String btn_save, String btn_save_bd,
            String btn_neutral, String btn_hov, String text_accent, String text_amber,
            String text_sand, String text_gray, String bg_fallback) {
        return "    {\"id\":" + id + ",\"bg\":\"" + bg + "\""
            + ",\"divider\":\""       + divider       + "\",\"divider_lt\":\""    + divider_lt    + "\""
            + ",\"section_hdr\":\""   + section_hdr   + "\",\"panel_overlay\":\"" + panel_overlay + "\""
            + ",\"item_bg\":\""       + item_bg       + "\",\"item_hov\":\""      + item_hov      + "\""
            + ",\"arrow_bg\":\""      + arrow_bg      + "\",\"arrow_hov\":\""     + arrow_hov     + "\""
            + ",\"btn_save\":\""      + btn_save      + "\",\"btn_save_bd\":\""   + btn_save_bd   + "\""
            + ",\"btn_neutral\":\""   + btn_neutral   + "\",\"btn_hov\":\""       + btn_hov        + "\""
            + ",\"text_accent\":\""   + text_accent   + "\",\"text_amber\":\""     + text_amber    + "\""
            + ",\"text_sand\":\""     + text_sand     + "\",\"text_gray\":\""      + text_gray     + "\""
            + ",\"bg_fallback\":\""   + bg_fallback   + "\"}";
    }

    /**
     * Builds one cosmetic object, with padrao written as a bare JSON boolean. For example,
     * entry(1, "Capacete Anbu", "CABECA", true) gives {"id":1,"nome":"Capacete
     * Anbu","slot":"CABECA","padrao":true}.
     */
    private static String entry(int id, String nome, String slot, boolean padrao) {
        return "{\"id\":" + id + ",\"nome\":\"" + nome + "\",\"slot\":\"" + slot + "\",\"padrao\":" + padrao + "}";
    }
}
