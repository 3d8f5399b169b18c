/*
 * Loads jutsu definitions from configDir/crow/jutsus.json, writing a built-in template first if
 * the file is absent, and parses them with Gson into static lookups by id and by tipo. load only
 * reads the file and passes the text to loadFromJson. loadFromJson is the one place that rebuilds
 * both maps and the two cached strings: the raw text, and a client copy with every comando
 * removed. All state is static and shared, so a later loadFromJson call with text from any source
 * replaces whatever load set. Access checks combine each definition's padrao flag with a set of
 * unlocked ids that the caller supplies.
 */
package com.PelreRia.jutsu.sistema.config;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JutsuConfigLoader {

    /**
     * A default Gson instance leaves null fields out when serializing, so a comando set to null is
     * dropped from clientJson instead of written as null.
     */
    private static final Gson GSON = new Gson();
    /**
     * Insertion order follows the file. A duplicate id overwrites the earlier JutsuDef here but
     * keeps the key's first position.
     */
    private static final Map<String, JutsuDef> byId = new LinkedHashMap<>();
    /**
     * One list per tipo, with keys in order of first appearance. Keys are case-sensitive, so
     * "ninjutsu" and "Ninjutsu" become separate groups. A null tipo is filed under "Outros".
     */
    private static final Map<String, List<JutsuDef>> byTipo = new LinkedHashMap<>();

    // Raw JSON with ALL fields, as last loaded
    private static String lastRawJson = null;

    // Filtered JSON with "comando" field stripped
    private static String clientJson = null;

    /** JSON completo lido (sem filtrar). */
    public static String getRawJson() { return lastRawJson; }

    /** Hash do JSON completo. */
    public static int getRawJsonHash() { return lastRawJson != null ? lastRawJson.hashCode() : 0; }

    /** JSON filtrado (sem comando); cai no JSON completo se nao houver versao filtrada. */
    public static String getClientJson() { return clientJson != null ? clientJson : lastRawJson; }

    /** Hash do JSON filtrado. */
    public static int getClientJsonHash() { String s = getClientJson(); return s != null ? s.hashCode() : 0; }

    /**
     * Carrega o jutsus.json do arquivo físico.
     *
     * Não sobrescreve um arquivo existente.
     * Se não existir, cria o template padrão.
     */
    public static void load(File configDir) {
    	 File jutsuFile = new File(configDir, "crow/jutsus.json");

    	    // Só cria se NÃO existir
    	    if (!jutsuFile.exists()) {
    	        // createDefaultConfig only logs write failures, so a file that could not be
    	        // created makes the read below throw, and that exception is caught and logged.
    	        createDefaultConfig(jutsuFile);
    	    }

    	    try {
    	        // If reading or parsing fails, loadFromJson never clears anything, so the
    	        // previously loaded jutsus stay in place.
    	        byte[] bytes = Files.readAllBytes(jutsuFile.toPath());
    	        // Decoded as UTF-8 to match the charset createDefaultConfig writes with, since the
    	        // template contains accented names.
    	        loadFromJson(new String(bytes, "UTF-8"));

    	        System.out.println("[CrowJutsu] jutsus carregados de " + jutsuFile.getPath());

    	    } catch (Exception e) {
    	        // This also catches Gson syntax errors thrown by loadFromJson. Callers that use
    	        // loadFromJson directly must handle those errors themselves.
    	        System.err.println("[CrowJutsu] Erro ao carregar jutsus.json: " + e.getMessage());
    	        e.printStackTrace();
    	    }
    }

    /**
     * Popula os jutsus a partir de um texto JSON.
     */
    public static void loadFromJson(String json) {
        // Null input is ignored and all state is left unchanged.
        if (json == null) return;

        // A malformed text throws here, before the maps are cleared, so bad input cannot wipe out
        // a working configuration.
        JutsuConfigContainer container = GSON.fromJson(json, JutsuConfigContainer.class);

        // Input such as "{}" parses to a container whose jutsus is null. That case is rejected
        // with prior state kept. An empty array still passes this check and empties everything
        // below.
        if (container == null || container.jutsus == null) {
            System.err.println("[CrowJutsu] jutsus.json vazio ou invalido.");
            return;
        }

        // Both maps are cleared only after a successful parse, and they are cleared in place, so
        // anyone holding the map from getByTipo sees the new contents.
        byId.clear();
        byTipo.clear();

        for (JutsuDef def : container.jutsus) {
            // Entries without an id are skipped completely and never appear in byTipo either.
            if (def.id == null || def.id.isEmpty()) continue;

            byId.put(def.id, def);

            byTipo.computeIfAbsent(
                def.tipo != null ? def.tipo : "Outros",
                k -> new ArrayList<>()
            ).add(def);
        }

        // Store full raw JSON
        lastRawJson = json;

        // Store filtered version (without "comando")
        try {
            // The text is parsed a second time to get separate objects, so clearing comando does
            // not touch the JutsuDef instances already stored in byId. For example,
            // {"id":"X","comando":"/foo"} keeps its comando for server lookups but has no comando
            // key in clientJson.
            JutsuConfigContainer copy = GSON.fromJson(json, JutsuConfigContainer.class);
            if (copy != null && copy.jutsus != null) {
                for (JutsuDef d : copy.jutsus) {
                    d.comando = null;
                }
                // The output is rebuilt from JutsuDef fields. Keys unknown to JutsuDef are
                // dropped, and absent primitive fields come out with their Java defaults:
                // HandSnake has no castTimeTicks in the file, so clientJson shows 0. Formatting
                // also differs, so getClientJsonHash usually differs from getRawJsonHash.
                clientJson = GSON.toJson(copy);
            } else {
                // If the copy has no usable list, the raw text is served to clients with any
                // comando values still in it.
                clientJson = json;
            }
        } catch (Exception e) {
            // If the re-serialization fails, the raw text is used as the fallback, comando
            // included.
            clientJson = json;
        }

        // The count is distinct ids, so it can be lower than the number of entries once entries
        // without an id and duplicate ids are removed.
        System.out.println("[CrowJutsu] " + byId.size() + " jutsus populados.");
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    public static JutsuDef getById(String id) {
        // Returns the shared live JutsuDef, not a copy. Changes to its fields are seen by every
        // caller until the next load. An unknown id returns null.
        return byId.get(id);
    }

    public static Map<String, List<JutsuDef>> getByTipo() {
        // Returns the internal map itself. A later load clears and refills it under the caller,
        // unlike the snapshot that getTipos returns.
        return byTipo;
    }

    public static List<String> getTipos() {
        // Copies the keys, so the list keeps first-appearance order and does not change on reload.
        return new ArrayList<>(byTipo.keySet());
    }

    public static boolean isLoaded() {
        // True once at least one id is stored. Reloading with an empty jutsus array makes this
        // false again.
        return !byId.isEmpty();
    }

    // ── Acesso ──────────────────────────────────────────────────────────────

    /**
     * Retorna se o jutsu eh padrao (acessivel sem precisar desbloquear).
     * Defina via campo "padrao": true no jutsus.json.
     */
    public static boolean isDefault(String jutsuId) {
        JutsuDef def = byId.get(jutsuId);
        // An unknown or null id returns false because byId has no entry for it.
        return def != null && def.padrao;
    }

    /**
     * Verifica se o player tem acesso ao jutsu com base em seus jutsu desbloqueados.
     * - Jutsu padrao: sempre acessivel.
     * - Demais: requer que o ID esteja na lista de jutsu desbloqueados passada.
     *
     * @param desbloqueados lista de IDs desbloqueados, pode vir de qualquer fonte
     * @param jutsuId       ID do jutsu a verificar
     */
    public static boolean hasAccess(Collection<String> desbloqueados, String jutsuId) {
        // The checks run in a fixed order: a null id is always denied, and a padrao jutsu is
        // allowed even when desbloqueados is null. Otherwise the id must be in the collection. For
        // example, hasAccess(null, "BolaDeFogo") is false because the template sets padrao on no
        // entry.
        if (jutsuId == null) return false;
        if (isDefault(jutsuId)) return true;
        return desbloqueados != null && desbloqueados.contains(jutsuId);
    }

    // ── Criar config padrao ──────────────────────────────────────────────────

    private static void createDefaultConfig(File file) {
        // The parent is configDir/crow. The result of mkdirs is ignored; if the directories cannot
        // be made, the FileOutputStream below throws an IOException, which is logged.
        file.getParentFile().mkdirs();

        // Edite aqui para mudar os jutsu padrao.
        String defaultJson = ""
            + "{\n"
            + "  \"jutsus\": [\n"
            + "    {\n"
            + "      \"id\": \"BolaDeFogo\",\n"
            + "      \"nome\": \"Bola de Fogo\",\n"
            + "      \"descricao\": \"Lanca uma grande bola de fogo que explode ao atingir o alvo causando dano em area.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.BolaDeFogo.BolaDeFogoEntity\",\n"
            + "      \"dano\": 1200,\n"
            + "      \"custoChakra\": 5,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 80,\n"
            + "      \"castType\": \"CAST\",\n"
            + "      \"castTimeTicks\": 60,\n"
            + "      \"icone\": \"crow:outros/jutsus/fogo11.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"HandSnake\",\n"
            + "      \"nome\": \"Hand Snake\",\n"
            + "      \"descricao\": \"Invoca cobras gigantes que atacam o alvo.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.HandSnake.HandSnakeEntity\",\n"
            + "      \"dano\": 800,\n"
            + "      \"custoChakra\": 6,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 100,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/terra1.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"FuracaoDaFolha\",\n"
            + "      \"nome\": \"Furacão da Folha\",\n"
            + "      \"descricao\": \"Gera uma explosão de vento ao redor do conjurador, causando dano em area de 4 blocos.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.FuracaoDaFolha.FuracaoDaFolhaEntity\",\n"
            + "      \"dano\": 600,\n"
            + "      \"custoChakra\": 4,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 60,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/vento1.png\",\n"
            + "      \"tipo\": \"Taijutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"GenjutsuInverso\",\n"
            + "      \"nome\": \"Genjutsu: Inversão\",\n"
            + "      \"descricao\": \"Lanca um projetil que inverte os controles do alvo por 10 segundos.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.GenjutsuInverso.GenjutsuInversoEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 5,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 200,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/genjutsu1.png\",\n"
            + "      \"tipo\": \"Genjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"GenjutsuParalisia\",\n"
            + "      \"nome\": \"Genjutsu: Paralisia\",\n"
            + "      \"descricao\": \"Lanca um projetil que paralisa o alvo por 10 segundos.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.GenjutsuParalisia.GenjutsuParalisiaEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 5,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 200,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/genjutsu1.png\",\n"
            + "      \"tipo\": \"Genjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"TrocaCeleste\",\n"
            + "      \"nome\": \"Troca Celestial\",\n"
            + "      \"descricao\": \"Troca de posicao instantaneamente com o player alvo.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.TrocaCeleste.TrocaCelesteEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 7,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 120,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/relampago1.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"AtracaoDivina\",\n"
            + "      \"nome\": \"Atração Divina\",\n"
            + "      \"descricao\": \"Puxa players e projeteis proximos em direcao ao conjurador.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.AtracaoDivina.AtracaoDivinaEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 4,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 40,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/vento1.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"RepulsaoDivina\",\n"
            + "      \"nome\": \"Repulsão Divina\",\n"
            + "      \"descricao\": \"Empurra players e projeteis proximos para longe do conjurador.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.RepulsaoDivina.RepulsaoDivinaEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 4,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 40,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"icone\": \"crow:outros/jutsus/vento1.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"Flecha\",\n"
            + "      \"nome\": \"Flecha\",\n"
            + "      \"descricao\": \"Flecha de chakra disparada pelo arco de Kidomaru.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.Flecha.FlechaEntity\",\n"
            + "      \"dano\": 500,\n"
            + "      \"custoChakra\": 3,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 0,\n"
            + "      \"castType\": \"INSTANT\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    },\n"
            + "    {\n"
            + "      \"id\": \"OitoTrigramas\",\n"
            + "      \"nome\": \"8 Trigramas\",\n"
            + "      \"descricao\": \"Exibe o simbolo do Bagua sob o conjurador e congela inimigos em 10 blocos por 10 segundos.\",\n"
            + "      \"classe\": \"com.PelreRia.jutsu.OitoTrigramas.OitoTrigamasEntity\",\n"
            + "      \"dano\": 0,\n"
            + "      \"custoChakra\": 10,\n"
            + "      \"custoVida\": 0,\n"
            + "      \"cooldown\": 400,\n"
            + "      \"castType\": \"CAST\",\n"
            + "      \"castTimeTicks\": 40,\n"
            + "      \"icone\": \"crow:outros/jutsus/terra1.png\",\n"
            + "      \"tipo\": \"Ninjutsu\"\n"
            + "    }\n"
            + "  ]\n"
            + "}\n";

        // The template is written as UTF-8 because names such as "Furacão da Folha" are not ASCII.
        // None of its entries sets padrao, so every template jutsu must be unlocked through
        // hasAccess. Entries without castTimeTicks get 60 ticks from JutsuDef.getCastTimeTicks.
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(defaultJson);
            // After this write succeeds, load reads the same file back, so the template goes
            // through the normal parse path.
            System.out.println("[CrowJutsu] Config padrao criada em: " + file.getPath());
        } catch (IOException e) {
            // Nao critico — apenas registra o erro
            System.err.println("[CrowJutsu] Nao foi possivel criar config padrao: " + e.getMessage());
        }
    }
}
