package com.PelreRia.modelsParts;

import java.util.List;

/**
 * The root of ModelsPartConfig.json: {"models": [ ... ]}.
 */
public class ModelsJSONConteiner {

    private List<ModelsJSON> models;

    /**
     * Null when the file has no "models" key.
     */
    public List<ModelsJSON> getModels() {
        return models;
    }
}
