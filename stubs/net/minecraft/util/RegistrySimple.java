// Stand-in for Minecraft 1.7.10's net.minecraft.util.RegistrySimple (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrySimple {
    /** registryObjects */
    private final Map<Object, Object> field_82596_a = new LinkedHashMap<Object, Object>();

    /** getObject: the object stored under the key, or null. */
    public Object func_82594_a(Object key) {
        return field_82596_a.get(key);
    }

    /** putObject (host use): stores the object under the key. */
    public void func_82595_a(Object key, Object value) {
        field_82596_a.put(key, value);
    }
}
