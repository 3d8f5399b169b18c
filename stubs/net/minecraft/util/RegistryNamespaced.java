// Stand-in for Minecraft 1.7.10's net.minecraft.util.RegistryNamespaced (plain replacement of the game, written for this project's build; not the game's code).
// Names are "domain:name"; a name without a colon means "minecraft:name". Every object put in gets the next free id,
// starting at 1 (0 is what Item.getIdFromItem gives for no item).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced extends RegistrySimple implements Iterable<Object> {
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();
    private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();
    private final List<Object> byId = new ArrayList<Object>();

    public RegistryNamespaced() {
        byId.add(null);
    }

    private static String namespaced(Object key) {
        String name = String.valueOf(key);
        return name.indexOf(':') >= 0 ? name : "minecraft:" + name;
    }

    /** getObject: by "domain:name" (plain names are looked up under "minecraft:"). */
    public Object func_82594_a(Object key) {
        return super.func_82594_a(namespaced(key));
    }

    /** putObject (host use): registers the object under the name with the next free id. */
    public void func_82595_a(Object key, Object value) {
        String name = namespaced(key);
        Object old = super.func_82594_a(name);
        if (old != null) {
            names.remove(old);
            Integer id = ids.remove(old);
            if (id != null) byId.set(id, null);
        }
        super.func_82595_a(name, value);
        names.put(value, name);
        ids.put(value, byId.size());
        byId.add(value);
    }

    /** getNameForObject: the "domain:name" the object was registered under, or null. */
    public String func_148750_c(Object obj) {
        return names.get(obj);
    }

    /** getIDForObject (host use): the object's id, -1 when it is not registered. */
    public int func_148757_b(Object obj) {
        Integer id = obj == null ? null : ids.get(obj);
        return id == null ? -1 : id;
    }

    /** getObjectById (host use): null for unknown ids. */
    public Object func_148754_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    /** The registered objects in id order. */
    public Iterator<Object> iterator() {
        List<Object> all = new ArrayList<Object>();
        for (Object o : byId) {
            if (o != null) all.add(o);
        }
        return all.iterator();
    }
}
