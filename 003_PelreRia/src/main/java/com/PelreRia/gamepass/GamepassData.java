package com.PelreRia.gamepass;

import com.PelreRia.command.ServerCommandRunner;

import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Persistência do progresso de cada jogador no NBT persistido
 * ({@code PlayerPersisted.CrowGamepass.<seasonId>.*}).
 */
public final class GamepassData {

    private GamepassData() {}

    private static final String ROOT = "CrowGamepass";
    private static final String PERSIST = "PlayerPersisted";

    /**
     * Creates the persisted compound on first access so later reads and writes always have a
     * parent tag.
     */
    private static NBTTagCompound persisted(EntityPlayer p) {
        NBTTagCompound d = p.getEntityData();
        if (!d.func_74764_b(PERSIST)) d.func_74782_a(PERSIST, new NBTTagCompound());
        return d.func_74775_l(PERSIST);
    }

    private static NBTTagCompound rootTag(EntityPlayer p) {
        NBTTagCompound pers = persisted(p);
        if (!pers.func_74764_b(ROOT)) pers.func_74782_a(ROOT, new NBTTagCompound());
        return pers.func_74775_l(ROOT);
    }

    /** Lê o progresso do jogador na season informada. Seguro para modificar. */
    public static GamepassProgress read(EntityPlayer p, String seasonId) {
        GamepassProgress g = new GamepassProgress();
        // A null season id yields empty default progress rather than failing.
        if (seasonId == null) return g;
        NBTTagCompound root = rootTag(p);
        if (!root.func_74764_b(seasonId)) return g;
        NBTTagCompound s = root.func_74775_l(seasonId);
        g.xp = s.func_74762_e("xp");
        g.premium = s.func_74767_n("premium");
        g.dailyXp = s.func_74762_e("dailyXp");
        g.dailyDay = s.func_74763_f("dailyDay");
        // Claimed levels are stored as int arrays; a missing key reads as an empty array.
        for (int v : s.func_74759_k("claimedFree")) g.claimedFree.add(v);
        for (int v : s.func_74759_k("claimedPremium")) g.claimedPremium.add(v);
        return g;
    }

    /** Grava o progresso de volta no NBT (chame após qualquer mutação). */
    public static void write(EntityPlayer p, String seasonId, GamepassProgress g) {
        if (seasonId == null) return;
        NBTTagCompound s = new NBTTagCompound();
        s.func_74768_a("xp", g.xp);
        s.func_74757_a("premium", g.premium);
        s.func_74768_a("dailyXp", g.dailyXp);
        s.func_74772_a("dailyDay", g.dailyDay);
        s.func_74783_a("claimedFree", toArray(g.claimedFree));
        s.func_74783_a("claimedPremium", toArray(g.claimedPremium));
        // Replaces the whole season tag, so every field must be set on g before writing.
        rootTag(p).func_74782_a(seasonId, s);
    }

    private static int[] toArray(Set<Integer> set) {
        int[] a = new int[set.size()];
        int i = 0;
        for (int v : set) a[i++] = v;
        return a;
    }

    /**
     * Concede/remove XP respeitando o teto da season e (opcionalmente) o limite
     * diário.
     */
    public static GamepassProgress addXp(EntityPlayer p, GamepassSeason season, int amount, boolean countsDaily) {
        GamepassProgress g = read(p, season.id);
        // Zero returns the progress unchanged without writing.
        if (amount == 0) return g;
        int grant = amount;
        if (countsDaily) {
            // Day index in UTC since the epoch; the daily counter resets when it changes.
            long today = System.currentTimeMillis() / 86_400_000L;
            if (g.dailyDay != today) { g.dailyDay = today; g.dailyXp = 0; }
            int cap = season.dailyCap();
            // A cap of 0 or less means no daily limit. Example: cap 500, 450 used, amount 100
            // gives a grant of 50.
            if (cap > 0) grant = Math.min(amount, Math.max(0, cap - g.dailyXp));
            // Still writes, so a rolled-over day and its reset counter are saved even when nothing
            // is granted.
            if (grant <= 0) { write(p, season.id, g); return g; }
            g.dailyXp += grant;
        }
        // Negative amounts pass through and remove XP, clamped to 0 and to the season's XP cap.
        g.xp = Math.max(0, Math.min(season.xpCap(), g.xp + grant));
        write(p, season.id, g);
        return g;
    }

    public static void setXp(EntityPlayer p, GamepassSeason season, int xp) {
        GamepassProgress g = read(p, season.id);
        g.xp = Math.max(0, Math.min(season.xpCap(), xp));
        write(p, season.id, g);
    }

    public static void grantPremium(EntityPlayer p, GamepassSeason season, boolean value) {
        GamepassProgress g = read(p, season.id);
        g.premium = value;
        write(p, season.id, g);
    }

    /** Zera totalmente o progresso do jogador na season (admin). */
    public static void reset(EntityPlayer p, String seasonId) {
        // Removes only this season's tag; other seasons' progress is kept.
        rootTag(p).func_82580_o(seasonId);
    }

    /**
     * Marca um claim como feito SE o jogador atingiu o nível, tem o nível livre/premium
     * e ainda não resgatou. Retorna a {@link GamepassSeason.Reward} para o server executar
     * o comando, ou null se nada deve ser feito (anti-duplicação).
     */
    public static GamepassSeason.Reward claim(EntityPlayer p, GamepassSeason season, int level, boolean premium) {
        // Período de graça: passado o prazo após o fim da season, ninguém resgata mais.
        if (season.endEpoch > 0) {
            // Grace comes from the server config, not the season, and matches the client's
            // claimsClosed computation.
            long graceMs = Math.max(0, GamepassManager.getConfig().claimGracePeriodDays) * 86_400_000L;
            if (System.currentTimeMillis() > season.endEpoch + graceMs) return null;
        }
        GamepassProgress g = read(p, season.id);
        // The player's level is derived from stored XP at claim time, not taken from the caller.
        if (level > season.levelForXp(g.xp)) return null;
        if (premium && !g.premium) return null;
        Set<Integer> set = premium ? g.claimedPremium : g.claimedFree;
        if (set.contains(level)) return null;
        GamepassSeason.LevelReward lr = season.rewardAt(level);
        if (lr == null) return null;
        GamepassSeason.Reward r = premium ? lr.premium : lr.free;
        // A reward with no command is rejected before marking, so it never gets recorded as
        // claimed.
        if (r == null || r.run == null || r.run.trim().isEmpty()) return null;
        // Marked and written before the command runs, so a failing command still counts as claimed
        // and cannot be repeated.
        set.add(level);
        write(p, season.id, g);
        return r;
    }

    /** Executa o comando como console com {player} substituído. */
    public static void runCommand(EntityPlayer p, String raw) {
        if (raw == null || raw.trim().isEmpty()) return;
        // Every "{player}" placeholder is replaced with the player's name.
        String cmd = raw.replace("{player}", p.func_70005_c_()).trim();
        boolean ok = ServerCommandRunner.runAsConsole(cmd);
        if (!ok) {
            System.out.println("[CrowGamepass] comando nao executou (nao encontrado?): " + cmd);
        }
    }
}
