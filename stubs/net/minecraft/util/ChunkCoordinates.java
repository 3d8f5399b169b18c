// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChunkCoordinates (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class ChunkCoordinates implements Comparable<ChunkCoordinates> {
    /** posX */
    public int field_71574_a;
    /** posY */
    public int field_71572_b;
    /** posZ */
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z) {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoordinates)) return false;
        ChunkCoordinates c = (ChunkCoordinates) o;
        return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c;
    }

    public int hashCode() {
        return field_71574_a + (field_71573_c << 8) + (field_71572_b << 16);
    }

    public int compareTo(ChunkCoordinates c) {
        if (field_71572_b != c.field_71572_b) return field_71572_b - c.field_71572_b;
        if (field_71573_c != c.field_71573_c) return field_71573_c - c.field_71573_c;
        return field_71574_a - c.field_71574_a;
    }

    public String toString() {
        return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + "}";
    }
}
