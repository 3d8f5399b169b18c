// Stand-in for Minecraft 1.7.10's net.minecraft.util.MathHelper (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class MathHelper {
    /** sin */
    public static final float func_76126_a(float value) {
        // Exact here; the game's sin and cos read a lookup table.
        return (float) Math.sin(value);
    }

    /** cos */
    public static final float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt_float */
    public static final float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    /** floor_double */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }
}
