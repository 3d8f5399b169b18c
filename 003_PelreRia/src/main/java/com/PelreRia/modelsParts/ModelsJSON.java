package com.PelreRia.modelsParts;

/**
 * One part entry of ModelsPartConfig.json; Gson fills the fields from the keys of the same name.
 * scale and alpha are boxed so a missing key reads as null.
 */
public class ModelsJSON {

    private int identifier;
    private String nome;
    private String arqModel;
    private String arqTex;
    /**
     * off and rot are null when their keys are missing.
     */
    private float[] off;
    private float[] rot;
    /**
     * Null when the key is absent, so callers must check before unboxing or a NullPointerException
     * follows.
     */
    private Float scale;
    private Float alpha;
    private String parteCorpo;
    /**
     * A missing glow key reads as false.
     */
    private boolean glow;

    public int getIdentifier() {
        return identifier;
    }

    public String getNome() {
        return nome;
    }

    public String getArqModel() {
        return arqModel;
    }

    public String getArqTex() {
        return arqTex;
    }

    public float[] getOff() {
        return off;
    }

    public float[] getRot() {
        return rot;
    }

    public Float getScale() {
        return scale;
    }

    public Float getAlpha() {
        return alpha;
    }

    public String getParteCorpo() {
        return parteCorpo;
    }

    public boolean getGlow() {
        return glow;
    }
}
