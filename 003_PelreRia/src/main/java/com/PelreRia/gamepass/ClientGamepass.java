/*
 * Holds the client's copy of the season pass state in static fields. The apply method overwrites
 * them from a PacketGamepassSync, clear resets them, and the helper methods derive level, XP
 * within the level, claim closure and remaining time from the stored values. Times are epoch
 * milliseconds compared against the local clock.
 */
package com.PelreRia.gamepass;

import com.PelreRia.network.PacketGamepassSync;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Snapshot recebido do servidor via {@link PacketGamepassSync} (client-side). */
public final class ClientGamepass {

    private ClientGamepass() {}

    public static boolean hasSeason = false;
    public static String seasonLabel = "";
    public static String title = "";
    public static long endEpoch = 0L;
    public static int maxLevel = 0;
    public static int xpPerLevel = 1000;
    public static int dailyCap = 0;
    public static int xp = 0;
    public static int dailyXp = 0;
    public static boolean premium = false;
    public static String buyUrl = "";
    public static int graceDays = 0;

    /** Zera o snapshot local. */
    public static void clear() {
        hasSeason = false; seasonLabel = ""; title = ""; buyUrl = "";
        endEpoch = 0L; maxLevel = 0; xpPerLevel = 1000; dailyCap = 0;
        graceDays = 0;
        xp = 0; dailyXp = 0; premium = false;
        claimedFree.clear(); claimedPremium.clear(); rewards.clear(); tips.clear();
    }
    public static final Set<Integer> claimedFree = new HashSet<>();
    public static final Set<Integer> claimedPremium = new HashSet<>();
    public static final List<Entry> rewards = new ArrayList<>();
    public static final List<String[]> tips = new ArrayList<>();

    public static class Entry {
        public int level; public String freeName = "", freeIcon = "", premiumName = "", premiumIcon = "";
    }

    public static void apply(PacketGamepassSync m) {
        hasSeason = m.hasSeason;
        // The collections are emptied before the hasSeason check, so a packet without a season
        // leaves no rewards, claims or tips, while the scalar fields other than hasSeason keep
        // their old values.
        rewards.clear(); claimedFree.clear(); claimedPremium.clear(); tips.clear();
        if (!hasSeason) return;
        tips.addAll(m.tips);
        seasonLabel = m.seasonLabel;
        title = m.title; endEpoch = m.endEpoch; maxLevel = m.maxLevel;
        xpPerLevel = m.xpPerLevel; dailyCap = m.dailyCap; graceDays = m.graceDays;
        xp = m.xp; dailyXp = m.dailyXp; premium = m.premium;
        buyUrl = m.buyUrl != null ? m.buyUrl : "";
        for (int v : m.claimedFree) claimedFree.add(v);
        for (int v : m.claimedPremium) claimedPremium.add(v);
        for (String[] r : m.rewards) {
            Entry e = new Entry();
            // Each reward row is read as level, free name, free icon, premium name and premium
            // icon. A level that fails to parse becomes 0.
            try { e.level = Integer.parseInt(r[0]); } catch (Exception ex) { e.level = 0; }
            e.freeName = r[1]; e.freeIcon = r[2]; e.premiumName = r[3]; e.premiumIcon = r[4];
            rewards.add(e);
        }
    }

    /** Claims bloqueados pelo período de graça após o fim da season. */
    public static boolean claimsClosed() {
        if (endEpoch <= 0) return false;
        // Negative grace days count as 0. With graceDays 7, claims close 604,800,000 ms after
        // endEpoch.
        long graceMs = Math.max(0, graceDays) * 86_400_000L;
        return System.currentTimeMillis() > endEpoch + graceMs;
    }

    public static int level() {
        // With xp 2500, xpPerLevel 1000 and maxLevel 30, this gives level 2 and an xpIntoLevel of
        // 500. A non-positive xpPerLevel yields 0 instead of dividing by zero.
        return xpPerLevel > 0 ? Math.min(maxLevel, xp / xpPerLevel) : 0;
    }

    public static int xpIntoLevel() {
        return xpPerLevel > 0 ? xp % xpPerLevel : 0;
    }

    public static Entry rewardAt(int lvl) {
        // Returns the first entry with that level, or null when none matches.
        for (Entry e : rewards) if (e.level == lvl) return e;
        return null;
    }

    /** Tempo restante até o fim da season, ou "—". */
    public static String timeLeft() {
        if (endEpoch <= 0) return "—";
        long ms = endEpoch - System.currentTimeMillis();
        if (ms <= 0) return "Encerrada";
        // A remaining time of 90,061,000 ms formats as "1d 1h 1m", and seconds are dropped.
        long d = ms / 86_400_000L; ms %= 86_400_000L;
        long h = ms / 3_600_000L;  ms %= 3_600_000L;
        long m = ms / 60_000L;
        return d + "d " + h + "h " + m + "m";
    }
}
