// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.RenderHelper (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer;

public class RenderHelper {
    /** disableStandardItemLighting: nothing is drawn. */
    public static void func_74518_a() {
    }

    /** enableGUIStandardItemLighting: nothing is drawn. */
    public static void func_74520_c() {
    }
}
