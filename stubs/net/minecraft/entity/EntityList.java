// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityList (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
    private static final Map<String, Class<?>> nameToClass = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();
    private static final Map<Integer, Class<?>> idToClass = new HashMap<Integer, Class<?>>();
    private static final Map<Class<?>, Integer> classToId = new HashMap<Class<?>, Integer>();

    static {
        addMapping(net.minecraft.entity.item.EntityPainting.class, "Painting", 9);
        addMapping(net.minecraft.entity.item.EntityItemFrame.class, "ItemFrame", 18);
        addMapping(net.minecraft.entity.monster.EntityCreeper.class, "Creeper", 50);
        addMapping(net.minecraft.entity.monster.EntityGhast.class, "Ghast", 56);
    }

    /** Host: registers an entity class under a name and id (name -> class; the first name of a class is its save name). */
    public static void addMapping(Class cls, String name, int id) {
        nameToClass.put(name, cls);
        if (!classToName.containsKey(cls)) classToName.put(cls, name);
        idToClass.put(id, cls);
        if (!classToId.containsKey(cls)) classToId.put(cls, id);
    }

    /** createEntityByName: a new entity of the registered class via its (World) constructor, null if unknown. */
    public static Entity func_75620_a(String name, World world) {
        Class<?> cls = nameToClass.get(name);
        if (cls == null) return null;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor(World.class);
            ctor.setAccessible(true);
            return (Entity) ctor.newInstance(world);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The save name of the entity's class, or null when the class is not registered. */
    static String nameOf(Entity entity) {
        return classToName.get(entity.getClass());
    }
}
