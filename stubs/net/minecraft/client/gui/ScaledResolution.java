// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.ScaledResolution (plain replacement of the game, written for this project's build; not the game's code).
// GUI scale "auto": the largest factor that keeps at least 320x240 scaled pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(Minecraft mc, int width, int height) {
        // The mc argument is ignored here. The game reads its GUI scale setting and unicode flag
        // from it.
        int scale = 1;
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            scale++;
        }
        this.scaleFactor = scale;
        this.scaledWidth = (int) Math.ceil((double) width / scale);
        this.scaledHeight = (int) Math.ceil((double) height / scale);
    }

    /** getScaleFactor */
    public int func_78325_e() {
        return scaleFactor;
    }

    /** getScaledWidth */
    public int func_78326_a() {
        return scaledWidth;
    }

    /** getScaledHeight */
    public int func_78328_b() {
        return scaledHeight;
    }
}
