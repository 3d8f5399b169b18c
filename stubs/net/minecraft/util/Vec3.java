// Stand-in for Minecraft 1.7.10's net.minecraft.util.Vec3 (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class Vec3 {
    /** xCoord */
    public double field_72450_a;
    /** yCoord */
    public double field_72448_b;
    /** zCoord */
    public double field_72449_c;

    protected Vec3(double x, double y, double z) {
        if (x == -0.0D) x = 0.0D;
        if (y == -0.0D) y = 0.0D;
        if (z == -0.0D) z = 0.0D;
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** createVectorHelper */
    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    /** addVector (host use): a new vector this + (x, y, z). */
    public Vec3 func_72441_c(double x, double y, double z) {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** normalize (host use): unit vector, or zero when the length is tiny. */
    public Vec3 func_72432_b() {
        double len = func_72433_c();
        return len < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D)
                : new Vec3(field_72450_a / len, field_72448_b / len, field_72449_c / len);
    }

    /** lengthVector (host use) */
    public double func_72433_c() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    /** distanceTo (host use) */
    public double func_72438_d(Vec3 other) {
        return Math.sqrt(func_72436_e(other));
    }

    /** squareDistanceTo (host use) */
    public double func_72436_e(Vec3 other) {
        double dx = other.field_72450_a - field_72450_a;
        double dy = other.field_72448_b - field_72448_b;
        double dz = other.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getIntermediateWithXValue (host use): the point of the segment this..other where x == value, or null. */
    public Vec3 func_72429_b(Vec3 other, double value) {
        double dx = other.field_72450_a - field_72450_a;
        if (dx * dx < 1.0E-7D) return null;
        double t = (value - field_72450_a) / dx;
        return t >= 0.0D && t <= 1.0D ? lerp(other, t) : null;
    }

    /** getIntermediateWithYValue (host use) */
    public Vec3 func_72435_c(Vec3 other, double value) {
        double dy = other.field_72448_b - field_72448_b;
        if (dy * dy < 1.0E-7D) return null;
        double t = (value - field_72448_b) / dy;
        return t >= 0.0D && t <= 1.0D ? lerp(other, t) : null;
    }

    /** getIntermediateWithZValue (host use) */
    public Vec3 func_72434_d(Vec3 other, double value) {
        double dz = other.field_72449_c - field_72449_c;
        if (dz * dz < 1.0E-7D) return null;
        double t = (value - field_72449_c) / dz;
        return t >= 0.0D && t <= 1.0D ? lerp(other, t) : null;
    }

    private Vec3 lerp(Vec3 other, double t) {
        return new Vec3(field_72450_a + (other.field_72450_a - field_72450_a) * t,
                field_72448_b + (other.field_72448_b - field_72448_b) * t,
                field_72449_c + (other.field_72449_c - field_72449_c) * t);
    }

    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
