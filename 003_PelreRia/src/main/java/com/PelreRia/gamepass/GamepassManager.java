/*
 * Keeps the Gamepass config and the loaded seasons in static state under the folder set by load.
 * reload writes a default config and a default season_01 file when they are missing, then reads
 * the config and every season json in file name order into SEASONS. getActiveSeason picks from
 * that map, so until load is called reload does nothing and only the built-in default config and
 * an empty season map are seen.
 */
package com.PelreRia.gamepass;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carrega crow/gamepass/config.json e as seasons de crow/gamepass/seasons/*.json.
 * Cria os arquivos padrão quando não existem.
 */
public final class GamepassManager {

    private GamepassManager() {}

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static File dir;
    private static GamepassConfig config = new GamepassConfig();
    private static final Map<String, GamepassSeason> SEASONS = new LinkedHashMap<>();

    public static void load(File configDir) {
        dir = new File(configDir, "crow/gamepass");
        reload();
    }

    /** Relê config e seasons da mesma pasta do load. */
    public static void reload() {
        // No folder yet means load has not run, so there is nothing to read.
        if (dir == null) return;
        File cfgFile = new File(dir, "config.json");
        File seasonsDir = new File(dir, "seasons");
        seasonsDir.mkdirs();
        if (!cfgFile.exists()) write(cfgFile, new GamepassConfig());
        if (seasonFiles(seasonsDir).length == 0) write(new File(seasonsDir, "season_01.json"), defaultSeason());

        GamepassConfig c = read(cfgFile, GamepassConfig.class);
        // A config that fails to read keeps the previous one instead of leaving it null.
        if (c != null) config = c;
        SEASONS.clear();
        for (File f : seasonFiles(seasonsDir)) {
            GamepassSeason s = read(f, GamepassSeason.class);
            if (s == null) continue;
            // Sem "id" no json, vale o nome do arquivo.
            if (s.id == null || s.id.isEmpty()) s.id = f.getName().substring(0, f.getName().length() - 5);
            SEASONS.put(s.id, s);
        }
        GamepassSeason a = getActiveSeason();
        System.out.println("[CrowGamepass] " + SEASONS.size() + " season(s); ativa: " + (a != null ? a.id : "nenhuma"));
    }

    public static GamepassConfig getConfig() { return config; }

    public static GamepassSeason getSeason(String id) {
        return id != null ? SEASONS.get(id) : null;
    }

    /**
     * Com autoActivateByDate, a season cujas datas contêm agora; senão (ou se nenhuma
     * contém) a season de config.activeSeason.
     */
    public static GamepassSeason getActiveSeason() {
        if (config.autoActivateByDate) {
            long now = System.currentTimeMillis();
            for (GamepassSeason s : SEASONS.values()) {
                // The first season in file order that has started and not ended wins; a start of 0
                // counts as always started and an end of 0 or below as never ending.
                if (s.startEpoch <= now && (s.endEpoch <= 0 || now < s.endEpoch)) return s;
            }
        }
        return getSeason(config.activeSeason);
    }

    private static File[] seasonFiles(File seasonsDir) {
        File[] files = seasonsDir.listFiles((d, name) -> name.endsWith(".json"));
        // listFiles gives null when the folder can't be listed; an empty array lets callers treat
        // that as no seasons.
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static <T> T read(File f, Class<T> type) {
        try (Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
            return GSON.fromJson(r, type);
        } catch (Exception e) {
            System.err.println("[CrowGamepass] Erro ao ler " + f.getPath() + ": " + e.getMessage());
            return null;
        }
    }

    private static void write(File f, Object value) {
        f.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
            GSON.toJson(value, w);
        } catch (Exception e) {
            System.err.println("[CrowGamepass] Nao foi possivel criar " + f.getPath() + ": " + e.getMessage());
        }
    }

    private static GamepassSeason defaultSeason() {
        GamepassSeason s = new GamepassSeason();
        s.id = "season_01";
        s.label = "Season 1";
        s.title = "Temporada 1";
        s.tips.add(new String[]{"Como ganhar XP", "Missoes e eventos do servidor dao XP do passe."});
        // Sample rewards for levels 1 and 5 that run givecosmetico with the {player} placeholder.
        s.rewards.add(level(1, "Chapeu de Palha", "givecosmetico {player} 3", "Capa Akatsuki", "givecosmetico {player} 20"));
        s.rewards.add(level(5, "Mascara Kakashi", "givecosmetico {player} 4", "Asa Tenshi", "givecosmetico {player} 50"));
        return s;
    }

    private static GamepassSeason.LevelReward level(int lvl, String free, String freeRun, String premium, String premiumRun) {
        GamepassSeason.LevelReward r = new GamepassSeason.LevelReward();
        r.level = lvl;
        r.free = new GamepassSeason.Reward(free, "", freeRun);
        r.premium = new GamepassSeason.Reward(premium, "", premiumRun);
        return r;
    }
}
