/*
 * A static table of placements for the CrowItem drawn by renderSwordInSheath, keyed by unprefixed
 * names of the form item.crowItemN. Each Transform holds a translation, three angles in degrees
 * that the caller applies in X, Y, Z order, and a uniform scale. Rotations and scale are the same
 * in every entry; only the offsets differ. One group uses Y -0.4, another Y -0.7, and a
 * specialized group moves to X -1.2, Y -0.9.
 */
package com.PelreRia.events;

import java.util.HashMap;
import java.util.Map;

public class ItemRenderConfig {

    /**
     * Fields are public and not final, and the map returns the same instance on every lookup, so
     * changing a field affects every later draw of that item.
     */
    public static class Transform {
        public float offsetX, offsetY, offsetZ, rotX, rotY, rotZ, scale;
        public Transform(float ox, float oy, float oz, float rx, float ry, float rz, float scale) {
            this.offsetX = ox; this.offsetY = oy; this.offsetZ = oz;
            this.rotX = rx; this.rotY = ry; this.rotZ = rz; this.scale = scale;
        }
    }

    /**
     * Filled once in the static block below, where a repeated key would replace the earlier entry;
     * names with no entry return null, which the caller treats as "draw nothing".
     */
    private static Map<String, Transform> configMap = new HashMap<>();

    static {
        // Base placement: offset (-0.6, -0.4, 0.11), rotations 150, -150, 120, scale 0.5; because
        // the caller scales before translating, the effective Y shift is -0.4 × 0.5 = -0.2.
        configMap.put("item.crowItem6", new Transform(-0.6F, -0.4F, 0.11F, 150F, -150F, 120F, 0.5F));
        // The lower placement uses Y -0.7, which is -0.35 after the 0.5 scale; these entries are
        // interleaved with the -0.4 ones.
        configMap.put("item.crowItem13", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem14", new Transform(-0.6F, -0.4F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem16", new Transform(-0.6F, -0.4F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem0", new Transform(-0.6F, -0.4F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem33", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem37", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem15", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem1", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem3", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem2", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem5", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem4", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem7", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem9", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem8", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem23", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem24", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem25", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem26", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem27", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem28", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem29", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem38", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem34", new Transform(-0.6F, -0.7F, 0.11F, 150F, -150F, 120F, 0.5F));
        //<--- Transform Specializadas --->\\\\
        configMap.put("item.crowItem10", new Transform(-1.2F, -0.9F, 0.11F, 150F, -150F, 120F, 0.5F));
        // This entry and the next also move Z from 0.11 to 0.4.
        configMap.put("item.crowItem11", new Transform(-1.2F, -0.9F, 0.4F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem12", new Transform(-1.2F, -0.9F, 0.4F, 150F, -150F, 120F, 0.5F));
        configMap.put("item.crowItem32", new Transform(-1.2F, -0.9F, 0.11F, 150F, -150F, 120F, 0.5F));
    }

    /**
     * An exact match on the name; an absent key gives null.
     */
    public static Transform getTransformForItemName(String itemName) {
        return configMap.get(itemName);
    }
}
