package com.PelreRia.gamepass;

import java.util.ArrayList;
import java.util.List;

/**
 * Uma season do Gamepass, lida de crow/gamepass/seasons/&lt;id&gt;.json.
 * Tempos em epoch ms; 0 = sem data.
 */
public class GamepassSeason {
    public String id;
    public String label = "";
    public String title = "";
    public long startEpoch = 0L;
    public long endEpoch = 0L;
    public int maxLevel = 30;
    public int xpPerLevel = 100;
    /** XP máximo por dia (0 = sem limite). */
    public int dailyCap = 0;
    /** Página de compra do Premium. */
    public String buyUrl = "";
    /** Dicas mostradas na tela: {título, texto}. */
    public List<String[]> tips = new ArrayList<>();
    public List<LevelReward> rewards = new ArrayList<>();

    public int xpPerLevel() { return xpPerLevel; }
    public int dailyCap()   { return dailyCap; }
    /** XP do nível máximo; acima disso nada é somado. */
    public int xpCap()      { return maxLevel * xpPerLevel; }

    public int levelForXp(int xp) {
        // 250 xp at 100 per level gives level 2; the result is capped at maxLevel. An xpPerLevel
        // of 0 or less always gives 0.
        return xpPerLevel > 0 ? Math.min(maxLevel, xp / xpPerLevel) : 0;
    }

    public LevelReward rewardAt(int level) {
        // The first entry for a level wins; null means the level has no reward.
        for (LevelReward r : rewards) if (r.level == level) return r;
        return null;
    }

    /** Recompensas de um nível: trilha livre e premium. */
    public static class LevelReward {
        public int level;
        public Reward free;
        public Reward premium;
    }

    /** Nome e ícone para a tela; run = comando do console com {player}. */
    public static class Reward {
        public String name = "";
        public String icon = "";
        public String run = "";

        public Reward() {}

        public Reward(String name, String icon, String run) {
            this.name = name; this.icon = icon; this.run = run;
        }
    }
}
