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
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Le crow/stat_limits.json — os limites de atributo dos jogadores.
 *
 *   - hardCap      : teto absoluto; nenhum limite o ultrapassa.
 *   - defaultLimit : limite de quem nao casa nenhum tier.
 *   - tiers        : limites por permissao.
 *
 * Para cada jogador ele aplica o PRIMEIRO tier cuja permissao possui
 * (maior limite primeiro); se nenhum casar, usa o default. As permissoes sao
 * resolvidas por CrowPermissionResolver.
 *
 * Exemplo de stat_limits.json:
 * {
 *   "hardCap": 150000,
 *   "defaultLimit": 20000,
 *   "radarMaxMode": "hardcap",          // "hardcap" | "tier"
 *   "tiers": [
 *     { "permission": "crow.stats.limiteMAX", "limit": 100000 },
 *     { "permission": "crow.stats.limite2",   "limit": 80000  },
 *     { "permission": "crow.stats.limite1",   "limit": 50000  }
 *   ]
 * }
 *
 * radarMaxMode controla o tamanho da barra de atributos do Radar:
 * "hardcap" = tamanho fixo (todos veem a mesma barra); "tier" = tamanho igual
 * ao PROPRIO limite do jogador.
 */
public final class CrowStatLimits {

    /**
     * Shared pretty-printing Gson for reading and for writing the default file.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Estado carregado do json.
    private static int hardCap = 150_000;
    /**
     * Kept within 0 to hardCap after a load.
     */
    private static int defaultLimit = 20_000;
    /** "hardcap" (fixo) ou "tier" (proporcional ao limite do jogador). */
    private static String radarMode = "hardcap";

    /**
     * A limit for one permission; an empty permission is never matched.
     */
    private static class Tier {
        String permission = "";
        int    limit      = 0;
    }

    /** tiers em ordem de avaliacao (maior limite primeiro). */
    private static java.util.List<Tier> tiers = new java.util.ArrayList<Tier>();

    /**
     * Mirror of the JSON layout; absent keys keep these defaults.
     */
    private static class Config {
        int  hardCap      = 150_000;
        int  defaultLimit = 20_000;
        String radarMaxMode = "hardcap";
        java.util.List<Tier> tiers = new java.util.ArrayList<Tier>();
    }

    // ---------------- load ----------------

    public static void load(File configDir) {
        File file = new File(configDir, "crow/stat_limits.json");
        // The default file is written first so a first run reads the same values.
        if (!file.exists()) writeDefault(file);

        try (Reader r = new FileReader(file)) {
            Config c = GSON.fromJson(r, Config.class);
            if (c != null) {
                // hardCap is at least 1, and defaultLimit is then clamped into 0 to hardCap; e.g.
                // defaultLimit 200000 with hardCap 150000 becomes 150000.
                hardCap      = Math.max(1, c.hardCap);
                defaultLimit = Math.min(Math.max(0, c.defaultLimit), hardCap);
                // Lower-casing lets "Tier" or "TIER" select the per-player mode.
                radarMode    = (c.radarMaxMode != null) ? c.radarMaxMode.toLowerCase() : "hardcap";
                tiers = (c.tiers != null) ? c.tiers : new java.util.ArrayList<Tier>();
                // Sorting by limit, highest first, makes the first matching permission the best
                // one the player holds, whatever the file order.
                tiers.sort((a, b) -> Integer.compare(b.limit, a.limit));
            }
        } catch (Exception e) {
            // On a read or parse error the previous limits stay in effect.
            System.err.println("[Crow] Falha ao carregar stat_limits.json: " + e.getMessage());
        }
    }

    // ---------------- API ----------------

    /** Limite do jogador = primeiro tier cuja permissao possui; senao default. */
    public static int getLimitFor(EntityPlayerMP player) {
        for (Tier t : tiers) {
            if (t.permission != null && !t.permission.isEmpty()
                    && CrowPermissionResolver.hasPermission(player, t.permission)) {
                // Tier limits are capped at read time; a tier of 200000 under a 150000 cap returns
                // 150000.
                return Math.min(t.limit, hardCap);
            }
        }
        return Math.min(defaultLimit, hardCap);
    }

    /**
     * Tamanho da BARRA de atributos do Radar para este jogador.
     * "tier"  -> o proprio limite.
     * Outro   -> sempre o hardCap (todos enxergam a mesma barra).
     * Nunca maior que o hardCap.
     */
    public static int getRadarMaxFor(EntityPlayerMP player) {
        // Any mode other than "tier", including a misspelling, falls back to the fixed hardCap
        // bar.
        if ("tier".equals(radarMode)) return getLimitFor(player);
        return hardCap;
    }

    public static int getHardCap() { return hardCap; }

    // ---------------- default ----------------

    private static void writeDefault(File file) {
        file.getParentFile().mkdirs();
        Config def = new Config();
        def.hardCap      = 150_000;
        def.defaultLimit = 20_000;
        def.radarMaxMode = "hardcap";
        def.tiers = new java.util.ArrayList<Tier>();
        Tier t1 = new Tier(); t1.permission = "crow.stats.limiteMAX"; t1.limit = 100_000;
        Tier t2 = new Tier(); t2.permission = "crow.stats.limite2";   t2.limit = 80_000;
        Tier t3 = new Tier(); t3.permission = "crow.stats.limite1";   t3.limit = 50_000;
        def.tiers.add(t1); def.tiers.add(t2); def.tiers.add(t3);

        try (Writer w = new FileWriter(file)) { GSON.toJson(def, w); }
        catch (Exception e) { System.err.println("[Crow] Falha ao criar stat_limits.json: " + e.getMessage()); }
    }
}
