package com.PelreRia.gamepass;

import java.util.HashSet;
import java.util.Set;

/** Progresso de um jogador em uma season (lido/gravado por {@link GamepassData}). */
public class GamepassProgress {
    public int xp = 0;
    public int dailyXp = 0;
    public boolean premium = false;
    /** Dia UTC (dias desde a epoch) a que o dailyXp se refere. */
    public long dailyDay = 0L;
    /**
     * Level numbers already claimed on each track.
     */
    public final Set<Integer> claimedFree = new HashSet<>();
    public final Set<Integer> claimedPremium = new HashSet<>();
}
