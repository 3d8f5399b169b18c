package com.PelreRia.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Client-only settings persisted to crow_client.cfg in the config directory.
 * A missing config simply falls back to the defaults below.
 */
public class CrowClientConfig {

    /**
     * Bounds applied to renderDistance when it is read from disk.
     */
    public static final int RENDER_MIN = 8;
    public static final int RENDER_MAX = 96;

    /** Bal\u00E3o de chat acima do jogador. */
    public static boolean chatBubbles = true;
    /** Dist\u00E2ncia (blocos) a partir da qual os cosm\u00E9ticos de OUTROS jogadores deixam de aparecer. */
    public static int renderDistance = 32;
    /** Efeito de fuma\u00E7a quando um clone some. */
    public static boolean cloneSmoke = true;
    /** HUD que mostra os jutsus equipados. */
    public static boolean jutsuHud = true;
    /** Modo Fullbright (gamma m\u00E1ximo). */
    public static boolean fullbright = false;
    /**
     * Mostra o item equipado nas costas do personagem.
     */
    public static boolean backItem = true;
    /** Mostra um modelo 3D do personagem na tela de status. Desligue para ganhar FPS. */
    public static boolean statusPlayerModel = true;

    /**
     * Modo de controle dos jutsus. true = Simples (1 tecla: segurar +
     * setas/scroll seleciona, + bot\u00E3o direito usa). false = Avan\u00E7ado (4 teclas separadas).
     */
    public static boolean jutsuModoSimples = true;

    /**
     * Tela aberta pela tecla "Tela Secund\u00E1ria" (padr\u00E3o I):
     * 0 = Miss\u00F5es (QuestLog, padr\u00E3o), 1 = Cosm\u00E9ticos, 2 = Gamepass (BattlePass).
     */
    public static int secondaryScreen = 0;
    public static final int SECONDARY_QUESTLOG = 0;
    public static final int SECONDARY_COSMETICOS = 1;
    public static final int SECONDARY_GAMEPASS = 2;
    /**
     * Number of secondary screens; valid values are 0 to SECONDARY_COUNT - 1.
     */
    public static final int SECONDARY_COUNT = 3;

    /** Nome amig\u00E1vel da tela atual. */
    public static String secondaryScreenName() {
        // Any unknown value is shown as the quest-log name.
        switch (secondaryScreen) {
            case SECONDARY_COSMETICOS: return "COSM\u00C9TICOS";
            case SECONDARY_GAMEPASS:   return "BATTLEPASS";
            default:                   return "MISS\u00D5ES";
        }
    }

    private static final String CAT = "client";
    private static Configuration cfg;

    /** Carrega do disco e aplica nos campos. */
    public static void load(File configDir) {
        // Must be called before save(); until then cfg is null and save() does nothing.
        cfg = new Configuration(new File(configDir, "crow_client.cfg"));
        cfg.load();
        // Reading registers every key with its default, which marks the config changed on first
        // run so it is written once.
        read();                       // primeira execu\u00E7\u00E3o: grava os defaults
        if (cfg.hasChanged()) cfg.save();
    }

    private static void read() {
        chatBubbles    = cfg.getBoolean("chatBubbles",    CAT, true, "Mostrar bal\u00F5es de chat acima dos jogadores");
        // Values outside 8 to 96 are clamped by Forge to the nearest bound.
        renderDistance = cfg.getInt("renderDistance", CAT, 32, RENDER_MIN, RENDER_MAX,
                "Dist\u00E2ncia (blocos) para renderizar cosm\u00E9ticos de outros jogadores");
        cloneSmoke      = cfg.getBoolean("cloneSmoke",      CAT, true,  "Efeito de fuma\u00E7a quando um clone desaparece");
        jutsuHud        = cfg.getBoolean("jutsuHud",        CAT, true,  "Mostrar a HUD de jutsus equipados");
        fullbright      = cfg.getBoolean("fullbright",      CAT, false, "Deixar o ambiente sempre iluminado (gamma m\u00E1ximo)");
        backItem        = cfg.getBoolean("backItem",        CAT, true,  "Mostrar item equipado nas costas do personagem");
        statusPlayerModel = cfg.getBoolean("statusPlayerModel", CAT, true,
                "Mostrar o modelo 3D do personagem na tela de status (desative para ganhar FPS)");
        jutsuModoSimples = cfg.getBoolean("jutsuModoSimples", CAT, true,
                "Controle de jutsus: true = Simples (1 tecla: segurar + setas/scroll seleciona, + botao direito usa) / false = Avancado (4 teclas separadas)");
        // The upper bound 2 must stay in step with SECONDARY_COUNT - 1.
        secondaryScreen = cfg.getInt("secondaryScreen", CAT, 0, 0, 2,
                "Tela aberta pela tecla 'Tela Secundaria' (padrao I): 0 = QuestLog/Missoes (padrao), 1 = Cosmeticos, 2 = Gamepass");
    }

    /** Grava os campos atuais no disco. */
    public static void save() {
        // Without a prior load() there is no file to write, so the call is skipped.
        if (cfg == null) return;
        // The defaults here only matter if a key is missing; they must match those in read().
        cfg.get(CAT, "chatBubbles",    true).set(chatBubbles);
        cfg.get(CAT, "renderDistance", 32).set(renderDistance);
        cfg.get(CAT, "cloneSmoke",     true).set(cloneSmoke);
        cfg.get(CAT, "jutsuHud",       true).set(jutsuHud);
        cfg.get(CAT, "fullbright",     false).set(fullbright);
        cfg.get(CAT, "backItem",       true).set(backItem);
        cfg.get(CAT, "statusPlayerModel", true).set(statusPlayerModel);
        cfg.get(CAT, "jutsuModoSimples", true).set(jutsuModoSimples);
        cfg.get(CAT, "secondaryScreen", 0).set(secondaryScreen);
        cfg.save();
    }
}
