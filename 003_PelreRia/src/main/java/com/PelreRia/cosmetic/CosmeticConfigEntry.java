package com.PelreRia.cosmetic;

/** Entrada individual no cosmeticos.json — um cosmético cadastrado. */
public class CosmeticConfigEntry {
    public int     id;
    public String  nome;
    public String  slot;    // nome do enum CosmeticSlot: CABECA, BODYSUIT, CAPA, ROUPA, BANDANA, ASA, ACESSORIO, CAUDA
    /**
     * Ids marked true go into the registry's default set.
     */
    public boolean padrao;  // true = todo jogador começa com este cosmético
}
