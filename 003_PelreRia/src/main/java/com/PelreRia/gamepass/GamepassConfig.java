package com.PelreRia.gamepass;

/** Configuração leve da trilha. */
public class GamepassConfig {
    /** id da season atualmente ativa. */
    public String activeSeason = "season_01";
    public boolean autoActivateByDate = false;
    /** Dias após o fim da season em que os resgates ainda funcionam. 0 = corta na hora. */
    public int claimGracePeriodDays = 7;
}
