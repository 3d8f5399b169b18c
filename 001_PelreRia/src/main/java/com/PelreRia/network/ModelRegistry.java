/*
 * Holds a static map from part id to the ModelCustomObjPart models drawn for it;
 * GenericEntityRenderHandler reads it on every frame.
 */
package com.PelreRia.network;

import com.PelreRia.modelsParts.ModelCustomObjPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRegistry {

    private static final Map<Integer, List<ModelCustomObjPart>> models = new HashMap<>();

    /**
     * Appends, so several models can share one id. They are kept in registration order, and
     * duplicates are kept too.
     */
    public static void register(int id, ModelCustomObjPart model) {
        models.computeIfAbsent(id, k -> new ArrayList<>()).add(model);
    }

    public static List<ModelCustomObjPart> get(int id) {
        // An unknown id gives a new empty list that is not stored, so callers never get null, and
        // adding to that list registers nothing.
        return models.getOrDefault(id, new ArrayList<>());
    }

}
