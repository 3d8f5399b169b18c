/*
 * A static table of placements for renderDuplicatedItem, keyed by crow:-prefixed registry names.
 * All entries share the same offset, rotation and 0.65 scale. A Transform may name an alternate
 * item to draw instead; crowItem30 and crowItem31 name each other, so holding either one draws the
 * other.
 */
package com.PelreRia.events;

import java.util.HashMap;
import java.util.Map;

public class ItemRenderLeftHand {

    public static class Transform {
        public float offsetX, offsetY, offsetZ;
        public float rotX, rotY, rotZ;
        public float scale;
        public String alternateItemName;

        public Transform(float ox, float oy, float oz, float rx, float ry, float rz, float scale, String altItemName) {
            this.offsetX = ox; this.offsetY = oy; this.offsetZ = oz;
            this.rotX = rx; this.rotY = ry; this.rotZ = rz; this.scale = scale;
            this.alternateItemName = altItemName;
        }

        /**
         * The seven-argument form leaves alternateItemName null, so the item itself is drawn.
         */
        public Transform(float ox, float oy, float oz, float rx, float ry, float rz, float scale) {
            this(ox, oy, oz, rx, ry, rz, scale, null);
        }
    }

    private static Map<String, Transform> configMap = new HashMap<>();

    static {
        configMap.put("crow:item.crowItem29", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F));
        configMap.put("crow:item.crowItem33", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F));
        configMap.put("crow:item.crowItem34", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F));
        configMap.put("crow:item.crowItem36", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F));
        configMap.put("crow:item.crowItem30", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F, "crow:item.crowItem31"));
        configMap.put("crow:item.crowItem31", new Transform(0.08F, 1.0F, -0.05F, 90F, -45F, 180F, 0.65F, "crow:item.crowItem30"));
    }


    /**
     * Returns null for names not in the table, and the caller then draws nothing.
     */
    public static Transform getTransformForItemName(String itemName) {
        return configMap.get(itemName);
    }
}
