package com.PelreRia.jutsu.sistema.config;

import com.PelreRia.jutsu.sistema.util.StatFormulaEvaluator;

/**
 * One jutsu as deserialized from jutsus.json; fields absent from the JSON stay at 0, false or
 * null, which the getters below turn into defaults.
 */
public class JutsuDef {
    public String id;
    public String nome;
    public String descricao;
    public String classe;          // classe Java da entidade do jutsu
    public float  dano;            // dano fixo (usado quando danoFormula for null ou vazia)
    public int    custoChakra;     // custo fixo (usado quando custoChakraFormula for null ou vazia)
    public int    custoVida;       // custo fixo (usado quando custoVidaFormula for null ou vazia)
    public String danoFormula;     // formula string ex: "ninjutsu * 2 + 30"
    public String custoChakraFormula; // ex: "20 + ninjutsu"
    public String custoVidaFormula;   // ex: "ninjutsu / 2"
    public int    cooldown;
    public String icone;
    public String tipo;            // categoria, ex: Ninjutsu / Taijutsu / Genjutsu ("Outros" se null)
    public String castType;        // nome de um JutsuCastType (INSTANT se vazio ou invalido)
    public int    castTimeTicks;   // tempo de cast em ticks (0 = padrao de 60)
    public String efeito;          // ID do efeito (opcional)
    public int    quantidade;      // quantidade de rajadas/repeticoes (padrao: 1)
    public String comando;         // comando do jutsu (removido do clientJson)
    public boolean padrao;            // jutsu acessivel sem precisar desbloquear
    public int    intervaloTicks;     // ticks entre cada rajada/ataque (padrao: 4)
    public float  intervaloSegundos;  // intervalo em SEGUNDOS entre cada rajada
                                      //   (0 = usa intervaloTicks). Convertido para ticks em getTickInterval()
    public int    custoChakraControle;        // custo fixo de chakra de controle
    public String custoChakraControleFormula;
    public int    custoVidaControle;          // custo fixo de vida de controle
    public String custoVidaControleFormula;

    /**
     * Resolve o dano avaliando a formula com os stats atuais do player,
     * ou retorna o dano fixo se nao houver formula.
     */
    public float resolveDano(int[] stats) {
        // A non-empty formula always wins over the fixed value, even when the fixed value is also
        // set.
        if (danoFormula != null && !danoFormula.isEmpty()) {
            return StatFormulaEvaluator.evaluate(danoFormula, stats);
        }
        return dano;
    }

    public int resolveCustoChakra(int[] stats) {
        if (custoChakraFormula != null && !custoChakraFormula.isEmpty()) {
            // The float result is truncated toward zero: 12.9 becomes 12, and -0.5 becomes 0.
            return (int) StatFormulaEvaluator.evaluate(custoChakraFormula, stats);
        }
        return custoChakra;
    }

    public int resolveCustoVida(int[] stats) {
        if (custoVidaFormula != null && !custoVidaFormula.isEmpty()) {
            return (int) StatFormulaEvaluator.evaluate(custoVidaFormula, stats);
        }
        return custoVida;
    }

    /** true quando o jutsu tem formula de dano ou dano fixo > 0 */
    public boolean hasDanoDefinido() {
        // A fixed damage of 0 or less counts as undefined unless a formula exists.
        return (danoFormula != null && !danoFormula.isEmpty()) || dano > 0;
    }

    /**
     * true quando o jutsu tem custo de controle (chakra ou vida) definido,
     * por formula ou por valor fixo > 0.
     */
    public boolean hasCustoControleDefinido() {
        return (custoChakraControleFormula != null && !custoChakraControleFormula.isEmpty()) || custoChakraControle > 0
            || (custoVidaControleFormula != null && !custoVidaControleFormula.isEmpty()) || custoVidaControle > 0;
    }

    /**
     * true quando o jutsu define o intervalo (segundos via intervaloSegundos
     * ou ticks via intervaloTicks).
     */
    public boolean hasIntervaloDefinido() {
        // Looks only at raw fields, so getTickInterval's default of 4 does not count as defined.
        return intervaloSegundos > 0f || intervaloTicks > 0;
    }

    /** Resolve o custo de chakra de controle com os stats atuais. */
    public int resolveCustoChakraControle(int[] stats) {
        if (custoChakraControleFormula != null && !custoChakraControleFormula.isEmpty()) {
            return (int) StatFormulaEvaluator.evaluate(custoChakraControleFormula, stats);
        }
        return custoChakraControle;
    }

    public int resolveCustoVidaControle(int[] stats) {
        if (custoVidaControleFormula != null && !custoVidaControleFormula.isEmpty()) {
            return (int) StatFormulaEvaluator.evaluate(custoVidaControleFormula, stats);
        }
        return custoVidaControle;
    }

    /** retorna a formula, ou o valor fixo, como string para exibicao */
    public String danoLabel() {
        // Fixed damage is truncated for display: 1200.7 shows as "1200".
        return (danoFormula != null && !danoFormula.isEmpty()) ? danoFormula : String.valueOf((int) dano);
    }

    public String custoChakraLabel() {
        return (custoChakraFormula != null && !custoChakraFormula.isEmpty()) ? custoChakraFormula : String.valueOf(custoChakra);
    }

    public String custoVidaLabel() {
        return (custoVidaFormula != null && !custoVidaFormula.isEmpty()) ? custoVidaFormula : String.valueOf(custoVida);
    }

    /** Quantidade de rajadas (padrao: 1 se nao definido ou <= 0) */
    public int getQuantidade() {
        return quantidade > 0 ? quantidade : 1;
    }

    /** Tipo de uso do jutsu (padrao: INSTANT se nao definido ou invalido) */
    public JutsuCastType getCastType() {
        if (castType == null || castType.isEmpty()) return JutsuCastType.INSTANT;
        try {
            // Case-insensitive match, so "cast" and "CAST" both work; an unknown name falls back
            // to INSTANT instead of failing.
            return JutsuCastType.valueOf(castType.toUpperCase());
        } catch (IllegalArgumentException e) {
            return JutsuCastType.INSTANT;
        }
    }

    /** Tempo total de cast em ticks (padrao: 60 ticks) */
    public int getCastTimeTicks() {
        // Zero or negative values use 60 ticks, which is 3 seconds at 20 ticks per second.
        return castTimeTicks > 0 ? castTimeTicks : 60;
    }

    /** Intervalo entre cada rajada/ataque em ticks.
     *  Se intervaloSegundos > 0, converte em ticks (20 por segundo, minimo 1). Senao usa intervaloTicks (padrao 4). */
    public int getTickInterval() {
        if (intervaloSegundos > 0f) {
            // Rounded to the nearest tick: 0.33 s gives 6.6, so 7 ticks; 0.01 s gives 0, raised to
            // 1.
            int t = Math.round(intervaloSegundos * 20f);
            return t < 1 ? 1 : t;
        }
        // Used only when no positive seconds value is set; zero or negative ticks become 4.
        return intervaloTicks > 0 ? intervaloTicks : 4;
    }
}
