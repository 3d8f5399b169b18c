package com.PelreRia.cosmetic;

import java.util.List;
import java.util.Map;

/** Wrapper raiz do cosmeticos.json — usado pelo GSON para deserializar o arquivo completo. */
public class CosmeticConfigContainer {
    /**
     * Keys are slot names, resolved case-insensitively via CosmeticSlot.fromString; unknown keys
     * are ignored.
     */
    public Map<String, String>            icones;
    public List<BgConfigEntry>            backgrounds;
    /**
     * Required: if absent, the whole load is rejected and the registry keeps its previous
     * contents.
     */
    public List<CosmeticConfigEntry>      cosmeticos;
}
