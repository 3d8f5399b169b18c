// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.Tessellator (plain replacement of the game, written for this project's build; not the game's code).
// Nothing is drawn: every call returns at once.
package net.minecraft.client.renderer;

public class Tessellator {
    /** instance */
    public static final Tessellator field_78398_a = new Tessellator();

    private Tessellator() {
    }

    /** setColorRGBA_F */
    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    /** startDrawing */
    public void func_78371_b(int mode) {
    }

    /** startDrawingQuads */
    public void func_78382_b() {
    }

    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {
    }

    /** addVertex */
    public void func_78377_a(double x, double y, double z) {
    }

    /** draw */
    public int func_78381_a() {
        return 0;
    }
}
