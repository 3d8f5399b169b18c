// Stand-in for the numeric tags of Minecraft 1.7.10's net.minecraft.nbt (NBTTagByte/Short/Int/Long/Float/Double), package-internal
// (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.nbt;

final class NBTPrimitive extends NBTBase {
    static final byte BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6;

    private final byte type;
    final Number value;

    NBTPrimitive(byte type, Number value) {
        this.type = type;
        this.value = value;
    }

    byte typeId() {
        return type;
    }

    public String toString() {
        switch (type) {
            case BYTE: return value.byteValue() + "b";
            case SHORT: return value.shortValue() + "s";
            case LONG: return value.longValue() + "L";
            case FLOAT: return value.floatValue() + "f";
            case DOUBLE: return value.doubleValue() + "d";
            default: return String.valueOf(value.intValue());
        }
    }

    public boolean equals(Object o) {
        return o instanceof NBTPrimitive && ((NBTPrimitive) o).type == type && ((NBTPrimitive) o).value.equals(value);
    }

    public int hashCode() {
        return type * 31 + value.hashCode();
    }
}
