/*
 * Blocks jutsu use for a player standing in a WorldGuard region listed in crow/jutsu_regions.json.
 * load writes the defaults from Config's initializers when the file is missing, then reads it into
 * the static fields that isJutsuBlocked consults. Until a load succeeds the blacklist is empty, so
 * nothing is blocked. A parse or read error is logged and leaves the previous state untouched.
 */
package com.PelreRia.config;

import com.PelreRia.internal.CrowPermissionResolver;
import com.PelreRia.jutsu.sistema.util.WorldGuardRegions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Bloqueio de jutsus por região do WorldGuard.
 *
 * Configuração em crow/jutsu_regions.json:
 *   - enabled: master switch
 *   - blacklist: ids de região onde jutsus ficam bloqueados
 *   - mensagemBloqueado: mensagem de bloqueio
 *   - bypassPermission: permissão que desativa o bloqueio para o próprio jogador
 */
public final class JutsuRegionConfig {

    /**
     * Pretty printing applies to the default file written by writeDefault; reading ignores
     * formatting.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static boolean enabled = true;
    private static Set<String> blacklist = new HashSet<String>();
    private static String mensagemBloqueado = "§cVoce nao pode usar jutsus nesta area.";
    private static String bypassPermission = "crow.jutsu.bypassregion";

    private static class Config {
        boolean enabled = true;
        /**
         * Default region ids; Gson fills a missing key from this initializer, since Config has a
         * no-argument constructor.
         */
        List<String> blacklist = Arrays.asList(
            "spawn",
            "spawnhub",
            "novavip",
            "academiaame",
            "dojoamegakure",
            "treinosoldado",
            "treinocomandante",
            "treinocomandanteelite"
        );
        String mensagemBloqueado = "§cVoce nao pode usar jutsus nesta area.";
        String bypassPermission = "crow.jutsu.bypassregion";
    }

    public static void load(File configDir) {
        File file = new File(configDir, "crow/jutsu_regions.json");
        if (!file.exists()) {
            writeDefault(file);
        }

        try (Reader r = new FileReader(file)) {
            Config c = GSON.fromJson(r, Config.class);
            // An empty file makes fromJson return null, so every field keeps its previous value.
            if (c != null) {
                enabled = c.enabled;
                mensagemBloqueado = (c.mensagemBloqueado != null) ? c.mensagemBloqueado : mensagemBloqueado;
                bypassPermission = (c.bypassPermission != null) ? c.bypassPermission : bypassPermission;

                // Ids are trimmed and lowercased, blanks and nulls dropped, and duplicates
                // collapse in the set, so " Spawn " and "spawn" become one entry.
                Set<String> set = new HashSet<String>();
                if (c.blacklist != null) {
                    for (String id : c.blacklist) {
                        if (id != null && !id.trim().isEmpty()) set.add(id.trim().toLowerCase());
                    }
                }
                // The set is built first and assigned whole, so callers never see a half-filled
                // blacklist.
                blacklist = set;
            }
            System.out.println("[CrowJutsu] jutsu_regions.json carregado ("
                + blacklist.size() + " regioes na blacklist, enabled=" + enabled + ").");
        } catch (Exception e) {
            System.err.println("[CrowJutsu] Falha ao carregar jutsu_regions.json: " + e.getMessage());
        }
    }

    public static boolean isEnabled() { return enabled; }
    public static String getMensagemBloqueado() { return mensagemBloqueado; }

    /**
     * True se o jogador está em alguma região da blacklist E não tem a bypass
     * permission. False se WorldGuard ausente, desabilitado, ou bypass ativo.
     */
    public static boolean isJutsuBlocked(EntityPlayerMP player) {
        // The cheap checks come first, so an empty blacklist or a disabled switch never queries
        // WorldGuard or permissions.
        if (!enabled || blacklist.isEmpty() || player == null) return false;
        if (!WorldGuardRegions.isAvailable()) return false;

        // Bypass
        if (bypassPermission != null && !bypassPermission.isEmpty()
                && CrowPermissionResolver.hasPermission(player, bypassPermission)) {
            return false;
        }

        // Matching is exact against the lowercased blacklist, so a region id containing uppercase
        // letters never matches.
        for (String regionId : WorldGuardRegions.getRegionsAt(player)) {
            if (blacklist.contains(regionId)) return true;
        }
        return false;
    }

    private static void writeDefault(File file) {
        file.getParentFile().mkdirs();
        // If writing fails, the following FileReader in load throws and the error is logged there
        // as well.
        try (Writer w = new FileWriter(file)) {
            GSON.toJson(new Config(), w);
        } catch (Exception e) {
            System.err.println("[CrowJutsu] Falha ao criar jutsu_regions.json: " + e.getMessage());
        }
    }
}
