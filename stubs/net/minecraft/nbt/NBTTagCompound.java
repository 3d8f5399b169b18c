// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagCompound (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep their insertion order here, so toString lists them in the order they were set; the
     * game's compound uses a HashMap, whose order is not fixed.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public NBTTagCompound() {
    }

    byte typeId() {
        return 10;
    }

    private Number number(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value : null;
    }

    // ---- setters ----

    /** setTag */
    public void func_74782_a(String key, NBTBase value) {
        // A null value throws here, unlike the game's 1.7.10 setTag, which puts the value into the
        // map without a check.
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tagMap.put(key, value);
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tagMap.put(key, new NBTPrimitive(NBTPrimitive.BYTE, Byte.valueOf(value)));
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tagMap.put(key, new NBTPrimitive(NBTPrimitive.INT, Integer.valueOf(value)));
    }

    /** setLong */
    public void func_74772_a(String key, long value) {
        tagMap.put(key, new NBTPrimitive(NBTPrimitive.LONG, Long.valueOf(value)));
    }

    /** setFloat */
    public void func_74776_a(String key, float value) {
        tagMap.put(key, new NBTPrimitive(NBTPrimitive.FLOAT, Float.valueOf(value)));
    }

    /** setDouble */
    public void func_74780_a(String key, double value) {
        tagMap.put(key, new NBTPrimitive(NBTPrimitive.DOUBLE, Double.valueOf(value)));
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tagMap.put(key, new NBTTagString(value));
    }

    /** setIntArray */
    public void func_74783_a(String key, int[] value) {
        tagMap.put(key, new NBTIntArray(value));
    }

    /** setBoolean (stored as a byte 0/1) */
    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    // ---- getters (missing key or wrong type -> 0 / "" / empty) ----

    /** getTag */
    public NBTBase func_74781_a(String key) {
        return tagMap.get(key);
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    /** getByte */
    public byte func_74771_c(String key) {
        Number n = number(key);
        return n == null ? 0 : n.byteValue();
    }

    /** getInteger */
    public int func_74762_e(String key) {
        Number n = number(key);
        return n == null ? 0 : n.intValue();
    }

    /** getLong */
    public long func_74763_f(String key) {
        Number n = number(key);
        return n == null ? 0L : n.longValue();
    }

    /** getFloat */
    public float func_74760_g(String key) {
        Number n = number(key);
        return n == null ? 0.0F : n.floatValue();
    }

    /** getDouble */
    public double func_74769_h(String key) {
        Number n = number(key);
        return n == null ? 0.0D : n.doubleValue();
    }

    /** getString */
    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag == null ? "" : tag.asString();
    }

    /** getIntArray */
    public int[] func_74759_k(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTIntArray && ((NBTIntArray) tag).value != null ? ((NBTIntArray) tag).value : new int[0];
    }

    /** getCompoundTag: a new empty compound when missing or of another type. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: the list when present and holding elements of the given type (or empty), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (!(tag instanceof NBTTagList)) return new NBTTagList();
        NBTTagList list = (NBTTagList) tag;
        if (list.func_74745_c() > 0 && list.elementType() != type) return new NBTTagList();
        return list;
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** removeTag */
    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            if (!first) sb.append(',');
            first = false;
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap);
    }

    public int hashCode() {
        return tagMap.hashCode();
    }
}
