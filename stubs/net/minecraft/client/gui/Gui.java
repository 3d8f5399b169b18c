// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.Gui (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.gui;

public class Gui {
    /** drawGradientRect: nothing is drawn. */
    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    /** drawRect: nothing is drawn. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }
}
