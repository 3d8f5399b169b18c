package com.PelreRia.config;

import com.PelreRia.internal.CrowPermissionResolver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Le crow/configGuiStatus.json — as linhas de informacao da tela de Status
 * do jogador. Cada linha e um prefixo fixo seguido de uma LISTA de labels;
 * o primeiro cuja permissao o jogador possua vence.
 *
 * Permissoes resolvidas via CrowPermissionResolver. Se nenhuma casar, usa o
 * label SEM permissao. Formato da config:
 *
 * {
 *   "storeUrl": "https://store.example/",
 *   "infoLabels": {
 *     "&7Vip: ":   [ { "label": "&1MVP",    "perm": "MVP.vip" },
 *                    { "label": "&2TITAN",  "perm": "TITAN.vip" },
 *                    { "label": "&8Jogador","perm": "" } ],
 *     "&3Vila: ":  [ { "label": "&1Konoha", "perm": "konoha.vila" },
 *                    { "label": "&8Sem vila","perm": "" } ]
 *   }
 * }
 *
 * Cores com notacao '&' (&1, &2, ...).
 */
public final class CrowGuiStatusConfig {

    /**
     * Shared pretty-printing Gson, used both for reading and for writing the default file.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Estado carregado do json.
    private static String storeUrl = "https://store.example/";

    /**
     * One candidate label; a blank perm marks it as the fallback for its row.
     */
    private static class Entry {
        String label = "";
        String perm  = "";
    }

    /** prefixo -> lista de labels candidatos (ordem define a prioridade). */
    private static Map<String, List<Entry>> infoLabels = new LinkedHashMap<String, List<Entry>>();

    /**
     * Mirror of the JSON layout; absent keys keep these defaults.
     */
    private static class Config {
        String storeUrl = "https://store.example/";
        Map<String, List<Entry>> infoLabels = new LinkedHashMap<String, List<Entry>>();
    }

    // ---------------- load ----------------

    public static void load(File configDir) {
        File file = new File(configDir, "crow/configGuiStatus.json");
        // The default file is written before reading so the first run loads the same values.
        if (!file.exists()) writeDefault(file);

        try (Reader r = new FileReader(file)) {
            Config c = GSON.fromJson(r, Config.class);
            if (c != null) {
                // A blank or missing storeUrl keeps the previous value.
                if (c.storeUrl != null && !c.storeUrl.trim().isEmpty()) storeUrl = c.storeUrl.trim();
                // A missing infoLabels object clears all rows instead of keeping the old ones.
                infoLabels = (c.infoLabels != null) ? c.infoLabels : new LinkedHashMap<String, List<Entry>>();
            }
        } catch (Exception e) {
            // On a read or parse error all previously loaded state is kept.
            System.err.println("[Crow] Falha ao carregar configGuiStatus.json: " + e.getMessage());
        }
    }

    // ---------------- API ----------------

    public static String getStoreUrl() { return storeUrl; }

    /**
     * Resolve, por linha, o primeiro label cuja permissao o jogador possui.
     * Cada saida e "prefixo" + label-escolhido, com '&' convertido em '§'.
     */
    public static List<String> resolveInfoLines(EntityPlayerMP player) {
        // Rows come out in the file's key order, since Gson fills a LinkedHashMap.
        List<String> out = new ArrayList<String>();
        // A null player yields an empty list, not the fallback labels.
        if (player == null) return out;
        for (Map.Entry<String, List<Entry>> group : infoLabels.entrySet()) {
            String prefix = (group.getKey() != null) ? group.getKey() : "";
            List<Entry> entries = group.getValue();
            if (entries == null) continue;

            String matched = null;   // primeiro cujo perm casou
            String fallback = null;  // primeiro SEM permissao (padrao / "sem vip", "sem vila")
            for (Entry e : entries) {
                if (e == null) continue;
                // A blank perm is treated as no permission at all, never passed to the resolver.
                boolean noPerm = (e.perm == null || e.perm.trim().isEmpty());
                if (noPerm) {
                    // Only the first permission-free entry is kept; later ones are ignored.
                    if (fallback == null) fallback = (e.label != null) ? e.label : "";
                    continue;
                }
                if (CrowPermissionResolver.hasPermission(player, e.perm)) {
                    matched = (e.label != null) ? e.label : "";
                    // The first permitted entry in list order wins, even if a later one is higher.
                    break;
                }
            }
            String chosen = (matched != null) ? matched : fallback;
            // A row with no permitted match and no fallback is left out entirely.
            if (chosen != null) out.add(colorize(prefix + chosen));
        }
        return out;
    }

    private static String colorize(String s) {
        if (s == null) return "";
        // Only valid colour and format codes are converted, case-insensitively; "&z" stays
        // literal. Example: "&7Vip: &1MVP" becomes "§7Vip: §1MVP".
        return s.replaceAll("(?i)&([0-9A-FK-OR])", "\u00A7$1");
    }

    // ---------------- default ----------------

    private static void writeDefault(File file) {
        // Creates the crow subdirectory so the writer below can open the file.
        file.getParentFile().mkdirs();
        Config def = new Config();
        def.storeUrl = "https://store.example/";

        List<Entry> vip = new ArrayList<Entry>();
        vip.add(entry("&1MVP",      "MVP.vip"));
        vip.add(entry("&2TITAN",    "TITAN.vip"));
        vip.add(entry("&8Jogador",  ""));           // padrao (sem permissao)
        def.infoLabels.put("&7Vip: ", vip);

        List<Entry> vila = new ArrayList<Entry>();
        vila.add(entry("&1Konoha",  "konoha.vila"));
        vila.add(entry("&8Sem vila", ""));          // padrao
        def.infoLabels.put("&3Vila: ", vila);

        try (Writer w = new FileWriter(file)) { GSON.toJson(def, w); }
        catch (Exception e) { System.err.println("[Crow] Falha ao criar configGuiStatus.json: " + e.getMessage()); }
    }

    private static Entry entry(String label, String perm) {
        Entry e = new Entry();
        e.label = label;
        e.perm  = perm;
        return e;
    }
}
